/*
 * Immutable pair of an app set id string and an integer scope type, fixed at construction.
 */
package app.appset;

public final class AppSetScope {
	public final String appSetId;

	public final int scopeType;

	public AppSetScope(String appSetId, int scopeType) {
		this.appSetId = appSetId;
		this.scopeType = scopeType;
	}
}
