package app.appset;

/**
 * Pairs an app-set id with its scope type; both are fixed at construction.
 */
public final class AppSetScope {
	public final String appSetId;

	public final int scopeType;

	public AppSetScope(String str, int i) {
		this.appSetId = str;
		this.scopeType = i;
	}
}
