package app.devices

import android.content.Context

/**
 * The device-connection helper BrandsViewmodel is built with (ViewModelFactoryModule case 2),
 * beside the Roku and Garralia discovery holders; it keeps the application context.
 */
class ConnectionHelper(val context: Context)
