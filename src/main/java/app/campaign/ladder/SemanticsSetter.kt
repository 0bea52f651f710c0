package app.campaign.ladder

/** Semantics block that passes [scopeRef] to [H1.E_2.a]. */
class SemanticsSetter(val scopeRef: H1.B_2) : (l1.z_2) -> Unit {
    /**
     * Passes the shared measurer so semantics reflect the constraint layout.
     */
    override fun invoke(semantics: l1.z_2) {
        H1.E_2.a(semantics, this.scopeRef)
    }
}
