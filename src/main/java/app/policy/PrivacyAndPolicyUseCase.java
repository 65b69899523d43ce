package app.policy;

/**
 * The privacy policy page's use case. The page is a fixed web address the screen loads itself, so there is
 * nothing to fetch: the view model takes it and keeps nothing.
 */
public final class PrivacyAndPolicyUseCase {
    public PrivacyAndPolicyUseCase() {
    }
}
