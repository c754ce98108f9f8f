package app.inject;

/**
 * Base that combines application injection with component-builder interfaces.
 */
public abstract class ApplicationComponentBase implements ApplicationMembersInjector, fe.a_2.a_3,
        ie.c_2.a_2, le.a_2 {
}
