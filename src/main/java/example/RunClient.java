/*
 * Loads the client class named by the first argument, sorts the other name=value arguments into
 * runtime configuration (config. prefix) and parameter values, and sets that configuration before
 * anything runs. It then calls the class's execute method on a fresh instance, with each argument
 * matched by name and converted to its parameter's type. The call runs inside its own pushed
 * process context, which is popped afterwards. A vault entry alias visible to the caller is
 * printed, and so is a storage result, as text.
 */
package example;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.extol.businessprocess.ProcessMilieuWarden;
import com.extol.ebi.api.core.config.VaultEntryAliasContextKeyFactory;
import com.extol.ebi.api.customconnector.core.http.interfaces.ParamName;
import com.extol.storage.IStorageID;
import com.extol.storage.Storage;

import config.ClientConfigWrapper;

/**
 * The example: does the platform's part of loading a client and calling it as one step.
 * Usage: RunClient <client class> name=value ... (config.NAME=value goes into the runtime
 * configuration).
 */
public class RunClient {

	public static void main(String[] args) throws Exception {
		Class<?> type = Class.forName(args[0]);
		Map<String, String> values = new HashMap<>();
		Map<String, String> config = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			// The limit of 2 keeps later '=' in the value, so "a=b=c" maps a to "b=c";
			// "config.X-Seller=A1" puts X-Seller → A1 into the configuration.
			String[] pair = args[i].split("=", 2);
			if (pair[0].startsWith("config."))
				config.put(pair[0].substring("config.".length()), pair[1]);
			else
				values.put(pair[0], pair[1]);
		}
		// Set before the client is created, because each request reads the configuration when it
		// is sent.
		ClientConfigWrapper.getInstance().setRuntimeConfig(config);

		Method execute = null;
		// getMethods includes inherited public methods, and the last one named execute wins; with
		// none, the next step throws NullPointerException.
		for (Method method : type.getMethods())
			if (method.getName().equals("execute"))
				execute = method;
		Parameter[] parameters = execute.getParameters();
		Object[] arguments = new Object[parameters.length];
		for (int i = 0; i < parameters.length; i++) {
			ParamName name = parameters[i].getAnnotation(ParamName.class);
			// Without @ParamName the reflective name is used, which is arg0, arg1… unless compiled
			// with -parameters.
			String value = values.get(name == null ? parameters[i].getName() : name.value());
			Class<?> kind = parameters[i].getType();
			// Only Long, Boolean and IStorageID are converted; a file path becomes its bytes put
			// into Storage, and any other type gets the raw String.
			if (value == null)
				arguments[i] = null;
			else if (kind == Long.class)
				arguments[i] = Long.valueOf(value);
			else if (kind == Boolean.class)
				arguments[i] = Boolean.valueOf(value);
			else if (kind == IStorageID.class)
				arguments[i] = Storage.put(Files.readAllBytes(Path.of(value)));
			else
				arguments[i] = value;
		}

		// One step: a context of its own, closed again afterwards.
		Object result;
		// Popping in finally restores the context depth even when execute throws.
		ProcessMilieuWarden.getStrategy().push();
		try {
			// Needs a public no-argument constructor.
			result = execute.invoke(type.getDeclaredConstructor().newInstance(), arguments);
		} finally {
			ProcessMilieuWarden.getStrategy().pop();
		}

		// Read after the pop, so only a value in the caller's context is printed.
		String key = VaultEntryAliasContextKeyFactory.getKey(type);
		Object stored = ProcessMilieuWarden.getStrategy().getValue(key);
		if (stored != null)
			System.out.println(key + " = " + stored);
		if (result instanceof IStorageID)
			System.out.print(new String(Storage.read((IStorageID) result), UTF_8));
	}
}
