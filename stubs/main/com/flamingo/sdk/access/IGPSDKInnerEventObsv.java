/*
 * Stand-in for the Guopan SDK: the observer of the SDK's own events, none of which are sent here.
 */
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObsv {
}
