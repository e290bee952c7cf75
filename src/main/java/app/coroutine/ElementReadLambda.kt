/*
 * Reads one element from a token stream as a suspendable step, choosing the read by the next
 * token. invoke builds a fresh instance bound to the given scope and continuation and runs it at
 * once. invokeSuspend is a two-state machine: label 0 peeks the token and dispatches, and label 1
 * resumes after the object read has suspended. Only the object read can suspend, in which case the
 * caller receives COROUTINE_SUSPENDED.
 */
package app.coroutine

import app.ui.callbacks.ElementReader
import functions.TriFunction
import lambdas.SuspendLambdaBase
import scope.ReaderScope
import support.Functions
import tree.TreeNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspendable step that reads one element from [reader], choosing the read by the next token.
 */
class ElementReadLambda(
    @JvmField val reader: ElementReader,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(3, continuation), TriFunction {

    /**
     * 0 before the first run and 1 once the object read has started; any other value throws in
     * invokeSuspend.
     */
    @JvmField
    var label = 0

    @JvmField
    var scope: ReaderScope? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as ReaderScope
        // A new instance per call leaves this one's label and scope untouched; o1 is not used.
        val lambda = ElementReadLambda(reader, o2 as Continuation<Any?>)
        lambda.scope = scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Functions.throwOnFailure(value)
        } else {
            Functions.throwOnFailure(value)
            val scope = this.scope
            val reader = this.reader
            // Tokens 1 and 0 are read directly, 8 as an array, 6 through the suspending object read.
            val token = (reader.lexer as TokenLexer).peekToken().toInt()
            if (token == 1) {
                return reader.readPrimitive(true)
            }
            if (token == 0) {
                return reader.readPrimitive(false)
            }
            if (token != 6) {
                if (token != 8) {
                    (reader.lexer as TokenLexer).fail("Can't begin reading element, unexpected token")
                }
                return reader.readArray()
            }
            // label is set before the call, so a later resume takes the state-1 path and returns
            // the resumed value as the node.
            label = 1
            value = ElementReader.readObject(reader, scope, this)
            if (value === suspended) {
                return suspended
            }
        }
        return value as TreeNode
    }
}
