package app.core;

// Lookup for switches over consent statuses; the table itself comes from the compiler.
public final class ConsentStateSwitchMap {

}
