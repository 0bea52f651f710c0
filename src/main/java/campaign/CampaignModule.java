package campaign;

/**
 * Hilt module of the application component (campaign bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class CampaignModule {
}
