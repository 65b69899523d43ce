/*
 * Three alignment choices a caller can pick: Center, Start or End.
 */
package presentation.alignment;

public enum Alignment {
    Center,
    Start,
    End
}
