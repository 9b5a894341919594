// Stand-in for the Baidu location SDK's listener type, which no registry here serves: a plain
// replacement with only the member the app calls.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
