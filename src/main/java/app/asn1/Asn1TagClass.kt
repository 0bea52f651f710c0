package app.asn1

/**
 * Tag class: The class tag is one of 4 pre-defined values :
 * - Universal tag class represents the standard types, can be extended by ISO, ITU...
 * - Application, proprietary classes,
 * - Context specific tag class, the default class in practice,
 * - Private tag class for user defined.
 */
internal enum class Asn1TagClass {
    /**
     * The order follows the two class bits of an identifier byte, 0 to 3.
     */
    Universal,
    Application,
    ContextSpecific,
    Private
}
