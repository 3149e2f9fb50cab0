// Stand-in for a Vungle SDK internal class (obfuscated name kept): an ad object. The stand-in SDK never creates one.
package com.vungle.ads;

public class wwv3w_2 {
}
