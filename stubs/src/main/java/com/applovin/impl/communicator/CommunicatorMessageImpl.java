package com.applovin.impl.communicator;

/** Stand-in for an AppLovin SDK internal class (the SDK is not rebuilt); only the members the project calls, which do nothing. */
public class CommunicatorMessageImpl {
}
