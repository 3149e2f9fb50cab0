package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's component registrar (Firebase is not rebuilt); only the members the project calls. */
public interface ComponentRegistrar {
    List<?> getComponents();
}
