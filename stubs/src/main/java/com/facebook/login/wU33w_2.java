package com.facebook.login;

/** Stand-in for the Facebook SDK's login request (the SDK is not rebuilt). */
public class wU33w_2 {
}
