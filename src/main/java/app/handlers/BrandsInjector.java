package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;

/**
 * Injection entry point for the brands screen.
 */
public interface BrandsInjector {
    void injectBrands(BrandsActivity instance);
}
