/*
 * Declares the app's activity, which inherits all its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package com.zalvotor.client.trevly;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
