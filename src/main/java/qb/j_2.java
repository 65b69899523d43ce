/*
 * A callback that receives a single result of a type bounded by i_2.
 */
package qb;

public interface j_2<R extends i_2> {
    void a(R result);
}
