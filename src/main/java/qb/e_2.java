/*
 * Declares a single method that returns an array of pb.d_2.
 */
package qb;

public interface e_2 {
    pb.d_2[] g();
}
