// Stand-in for an AppLovin SDK internal class (obfuscated name kept as the callers spell it); only its type is used.
package com.applovin.impl;

public class n {
}
