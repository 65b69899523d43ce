package modifiers;

/**
 * A chain of UI modifiers.
 */
public interface ModifierChain {
}
