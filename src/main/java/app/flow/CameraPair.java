/*
 * Pairs a SignUpInputCoroutine with a FunctionLambda through two getters.
 */
package app.flow;

public interface CameraPair {
    SignUpInputCoroutine getFirst();
    FunctionLambda getSecond();
}
