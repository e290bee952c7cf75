@file:JvmName("ResultBox")

package app.download

/**
 * A suspend call's raw `Result` value (its success value or its failure) boxed as a `kotlin.Result`,
 * the way a continuation hands on the outcome of a function returning `Result` (FetchContinuation).
 */
fun boxResult(value: Any?): Any = Result.success(value)
