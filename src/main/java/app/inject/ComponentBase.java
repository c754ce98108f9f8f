package app.inject;

/**
 * Base type for activity components; SubcomponentImpl supplies a() and b().
 */
public abstract class ComponentBase implements ee.a_2, ie.a_2.a_3, ie.c_2.c_3, le.a_2 {
}
