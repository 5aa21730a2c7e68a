// Stand-in for the integration platform's SDK, which can't be had here: a plain in-memory store.
package com.extol.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Storage {

	private static final Map<IStorageID, byte[]> CONTENT = new ConcurrentHashMap<>();
	private static final AtomicLong NEXT = new AtomicLong();

	private record Id(long value) implements IStorageID {
	}

	public static IStorageID put(byte[] bytes) {
		IStorageID id = new Id(NEXT.incrementAndGet());
		CONTENT.put(id, bytes);
		return id;
	}

	public static byte[] read(IStorageID id) {
		return CONTENT.get(id);
	}
}
