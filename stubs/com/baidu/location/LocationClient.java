// Stand-in for the Baidu location SDK's client, which no registry here serves and which needs a
// device's location service: it only keeps the listeners registered with it and locates nothing.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context) {
	}

	/**
	 * Stored only and never called back, unlike the SDK client.
	 */
	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}
}
