package com.openfeint.api.resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OpenFeint's achievement (com.openfeint.api SDK, not in this repository): no server;
 * unlocks are recorded here, and an unlock is new when the id was not unlocked before.
 */
public class Achievement {
	/** Ids unlocked, in order, each once. */
	public static final List<String> unlocked = new ArrayList<String>();

	public abstract static class UnlockCB {
		public abstract void onSuccess(boolean newUnlock);

		public void onFailure(String exceptionMessage) {
		}
	}

	private final String m_id;

	public Achievement(String id) {
		m_id = id;
	}

	public void unlock(UnlockCB cb) {
		boolean newUnlock = !unlocked.contains(m_id);
		if (newUnlock) {
			unlocked.add(m_id);
		}
		// Runs before unlock returns, on the caller's thread; OpenFeint answers after a server
		// request.
		cb.onSuccess(newUnlock);
	}
}
