/*
 * Shorthand for a Lottie result that holds either a composition or its parse failure.
 */
package animation

typealias AnimationResult = com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition>
