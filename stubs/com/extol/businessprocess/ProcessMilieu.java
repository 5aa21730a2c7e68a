// Stand-in for the integration platform's SDK, which can't be had here.
package com.extol.businessprocess;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The process context: a stack of contexts, the top one read and written.
 */
public class ProcessMilieu {

	private final Deque<Map<String, Object>> contexts = new ArrayDeque<>();

	ProcessMilieu() {
		push();
	}

	/**
	 * Opens a new, empty context on top.
	 */
	public void push() {
		contexts.push(new HashMap<>());
	}

	/**
	 * Closes the top context, so the enclosing one is read and written again.
	 */
	public void pop() {
		contexts.pop();
	}

	public int depth() {
		return contexts.size();
	}

	public void setValue(String key, Object value) {
		contexts.peek().put(key, value);
	}

	public Object getValue(String key) {
		return contexts.peek().get(key);
	}
}
