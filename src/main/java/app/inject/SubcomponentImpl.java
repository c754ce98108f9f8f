package app.inject;

/**
 * Activity-level component; its store provider is wrapped once at construction and shared by every
 * call to a().
 */
public final class SubcomponentImpl extends ComponentBase {
    /**
     * Stored so b() can hand this instance to each ActivitySubcomponent it builds.
     */
    public final SubcomponentImpl self = this;
    public final AppComponent appComponent;
    public final me.b_2<de.a_2> provider;

    public SubcomponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        provider = me.a_2.a(new StoreProvider<>());
    }

    /**
     * Each get() builds a new he.f_2 and casts it to T unchecked, so callers must ask only for
     * that type.
     */
    public static final class StoreProvider<T> implements me.b_2<T> {
        @Override public final T get() {
            return (T) new he.f_2();
        }
    }

    /**
     * Returns whatever the wrapped provider yields, which is not necessarily a fresh object per
     * call.
     */
    @Override public final de.a_2 a() {
        return provider.get();
    }

    /**
     * Every call builds a new ActivitySubcomponent, but all of them share this component and its
     * application component.
     */
    @Override public final ActivitySubcomponent b() {
        final SubcomponentImpl selfRef = self;
        final AppComponent appComponentRef = appComponent;
        return new ActivitySubcomponent(appComponentRef, selfRef);
    }
}
