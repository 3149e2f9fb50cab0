/*
 * Empty AlgorithmParameterSpec implementation that carries no parameter values whatsoever.
 */
package app.crypto;

import java.security.spec.AlgorithmParameterSpec;

public final class KeySpecMarker implements AlgorithmParameterSpec {
}
