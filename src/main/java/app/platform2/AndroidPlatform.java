/*
 * Builds the Android side of the plugin platform. The constructor loads each plugin class named in
 * PluginHost.PluginList and adds its factory maps to the shared FactoryRegistry. createPlatform
 * then assembles a PlatformConfig holding the local Device2 with a persisted id, the feature map,
 * the service databases and the services read from app meta-data. It also copies those features
 * into this host's own map, which getFeature and hasFeature read, so those features are visible
 * only after it has run. getTransports, getInternalChannels and getChannelsForPlatform each build
 * a fresh name-keyed map that mixes fixed entries with endpoints taken from registered
 * EndpointProvider factories.
 */
package app.platform2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.BaseBundle;
import android.os.Build;

import androidx.datastore.preferences.protobuf.u_2;

import com.amazon.whisperlink.platform.FeatureNotFoundException;

import app.cast.CastChannel;
import app.config.ConfigProvider;
import app.core.Log2;
import app.db.HashServicesDb;
import app.discovery.ChannelDiscoveryProvider;
import app.host.PluginHost;
import app.host.PluginState;
import app.util.JsonCipherHelper;
import app.local.LocalChannel;
import app.mdns.MdnsDiscoveryProvider;
import app.memory.MemoryChannel;
import app.platform.PlatformProvider;
import app.platform.PlatformServices;
import app.platform.PlatformSettings;
import app.platform.StorageProvider;
import app.plugin.Plugin;
import app.registry.ServiceRegistry;
import app.services.AndroidServices;
import app.services.AppFeature;
import app.services.CacheFeature;
import app.services.CacheFeatureImpl;
import app.services.DeviceFeature;
import app.transport.EndpointProvider;
import app.transport.Provider2;
import app.transport.TransportFactory2;
import app.transport.TransportProvider;
import app.transport.CymeRenProvider;
import app.update.CastSession;
import device.Device2;
import device.ExInfo;
import device.ExInfoProperties;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidPlatform extends PluginHost implements PlatformProvider {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Options passed to the constructor, already cast to AndroidPlatformConfig; its Context is the
     * one createPlatform gives the new PlatformConfig.
     */
    public final AndroidPlatformConfig platformConfig;

    /**
     * Same Context as platformConfig.context, captured in the constructor and handed to the mdns
     * provider and the cast channel.
     */
    public final Context context;

    @Override
    public final PlatformConfig createPlatform() {
        // Each call builds a new PlatformConfig and a new feature map, and replaces the global log
        // handler.
        PlatformConfig platformConfig2 = new PlatformConfig();
        Context context2 = this.platformConfig.context;
        platformConfig2.context = context2;
        // The global Log2 handler is swapped before the remaining setup logs, so every message
        // below already goes through the Android handler.
        Log2.handler = new AndroidLogHandler(context2);
        Log2.d("WPLOG", "New log handler set is :" + Log2.handler, null);
        platformConfig2.features = new HashMap<>();
        platformConfig2.features.put(StorageProvider.class, new StorageImpl(platformConfig2));
        platformConfig2.features.put(CacheFeature.class, new CacheFeatureImpl());
        Log2.d("GenericAndroidPlatform", "Initializing.", null);
        // Mode 0 is Context.MODE_PRIVATE. The id is kept under "uuid" across launches, so a new
        // one is generated only when nothing is stored yet.
        SharedPreferences sharedPreferences = platformConfig2.context.getSharedPreferences("CymeRenUUIDFile", 0);
        String string = sharedPreferences.getString("uuid", null);
        // Records whether the id was created on this call; it only feeds the log line after the
        // block.
        boolean z = false;
        if (string == null) {
            // Derive a new device id from the MD5 of a random UUID and the package name.
            Context appContext = platformConfig2.context;
            String longId = UUID.randomUUID().toString() + appContext.getPackageName();
            Log2.i("DeviceIds", "m_szLongID " + longId, null);
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                Log2.e("DeviceIds", "MessageDigst not found", e);
                digest = null;
            }
            digest.update(longId.getBytes(), 0, longId.length());
            byte[] hash = digest.digest();
            String hex = new String();
            // MD5 gives 16 bytes, and each one is turned into hex in order.
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff maps the signed byte to 0..255; for example byte -1 becomes
                // 255, which is "ff".
                int value = hash[i] & 0xff;
                // Values 0 to 15 come out of toHexString as a single digit (10 gives "a"), which
                // is the case this branch handles with "0".
                if (value <= 15) {
                    hex = com.connectsdk.service.a_2.d(hex, "0");
                }
                hex = u_2.f(hex).append(Integer.toHexString(value)).toString();
            }
            // Locale.US makes the uppercasing independent of the device's default locale.
            string = hex.toUpperCase(Locale.US);
            Log2.i("DeviceIds", "-------------DeviceID Generated------------:" + string, null);
            Log2.i("DeviceIds", "DeviceUUID to return :" + string, null);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("uuid", string);
            // commit() writes synchronously, so the id is on disk before setup continues and later
            // launches reuse it.
            editor.commit();
            z = true;
        }
        Log2.d("GenericAndroidPlatform", "setupLocalDevice() UUID=" + string + " isNew=" + z, null);
        // The local device starts with an empty friendly name, zero flags and an empty route map.
        Device2 device = new Device2();
        device.friendlyName = "";
        device.uuid = string;
        device.deviceFlags = 0;
        device.isSet[0] = true;
        platformConfig2.device = device;
        device.routes = new HashMap<>();
        // Build values describe the running handset in ExInfo, while deviceType is fixed to
        // "Computer" and osName to "Android".
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        String str3 = Build.VERSION.RELEASE;
        String str4 = Build.VERSION.INCREMENTAL;
        ExInfo exInfo = new ExInfo();
        exInfo.deviceType = "Computer";
        exInfo.osName = "Android";
        exInfo.manufacturer = str;
        exInfo.model = str2;
        exInfo.osVersion = str3;
        exInfo.buildVersion = str4;
        ExInfoProperties properties = new ExInfoProperties();
        exInfo.properties = properties;
        properties.version = 1;
        properties.isSet[0] = true;
        Device2 localDevice = platformConfig2.device;
        localDevice.exInfo = exInfo;
        Context servicesContext = platformConfig2.context;
        // A single AndroidServices object is registered under PlatformServices, DeviceFeature and
        // AppFeature, so all three lookups return the same instance. The PlatformConfig itself
        // serves ConfigProvider.
        AndroidServices services = platformConfig2.platformServices = new AndroidServices(servicesContext, localDevice);
        platformConfig2.features.put(PlatformServices.class, services);
        platformConfig2.features.put(DeviceFeature.class, platformConfig2.platformServices);
        platformConfig2.features.put(AppFeature.class, platformConfig2.platformServices);
        platformConfig2.features.put(ConfigProvider.class, platformConfig2);
        platformConfig2.platformServices.registry.start();
        Object lock = HashServicesDb.lock;
        // Database file "hashservices.db", schema version 1.
        platformConfig2.hashServicesDb = new HashServicesDb(platformConfig2.context, "hashservices.db", null, 1);
        platformConfig2.serviceRegistry = new ServiceRegistry(platformConfig2.context, new JsonCipherHelper());
        // Any exception from the package lookup or the XML parse is caught below. Platform
        // creation still completes and returns the config; only the error is logged.
        try {
            PackageManager packageManager = platformConfig2.context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is null and the
            // "calbedor" key is never found.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(platformConfig2.context.getPackageName(), 128);
            BaseBundle bundle = applicationInfo.metaData;
            if (bundle != null && bundle.containsKey("calbedor")) {
                // The "calbedor" meta-data entry holds an XML resource id that lists the
                // services to host.
                XmlResourceParser xmlResourceParser = packageManager.getResourcesForApplication(applicationInfo).getXml(applicationInfo.metaData.getInt("calbedor"));
                ServiceRegistry serviceRegistry = platformConfig2.serviceRegistry;
                String str5 = applicationInfo.packageName;
                serviceRegistry.parse(xmlResourceParser, str5);
                Log2.i("GenericAndroidPlatform", "Found " + platformConfig2.serviceRegistry.services.size() + " services, and " + platformConfig2.serviceRegistry.dialServices.size() + " dial services in " + applicationInfo.packageName + " xml", null);
            } else {
                Log2.d("GenericAndroidPlatform", "No Calbedor XML, will not be hosting any services", null);
            }
        } catch (Exception e) {
            Log2.e("GenericAndroidPlatform", "Error parsing Application XML file. No services will be hosted", e);
        }
        // Copies every feature into this host's map, which getFeature and hasFeature read. A key
        // already present there is overwritten.
        this.features.putAll(platformConfig2.features);
        Log2.d("GenericAndroidPlatform", "Initialized.", null);
        return platformConfig2;
    }

    @Override
    public final PlatformSettings createConfig() {
        return new PlatformSettings();
    }

    @Override
    public final HashMap getTransports() {
        HashMap hashMap = new HashMap();
        // "mdns" is always present, whatever consumers exist.
        hashMap.put("mdns", new MdnsDiscoveryProvider(this.context));

        PlatformManager pm = PlatformManager.getInstance();

        for (CymeRenProvider consumer : pm.consumers.values()) {
            String typeName = consumer.getTypeName();
            // A consumer gets a discovery provider only if its type name appears in
            // typesByChannel. Entries are keyed by the provider name, so a later one with the same
            // name replaces an earlier one.
            String discoveryType = (String) ChannelDiscoveryProvider.typesByChannel.get(typeName);
            ChannelDiscoveryProvider description;
            if (discoveryType != null) {
                description = new ChannelDiscoveryProvider(typeName, discoveryType);
            } else {
                description = null;
            }
            if (description != null) {
                hashMap.put(description.name, description);
            }
        }
        return hashMap;
    }

    @Override
    public final HashMap getFactories() {
        // A new empty map on every call.
        HashMap result = new HashMap();
        return result;
    }

    @Override
    public final ConcurrentHashMap getInternalChannels(Platform platform) {
        PlatformConfig platformConfig = (PlatformConfig) platform;

        // "cache" and "memory" go in first. An endpoint whose type name equals one of these keys
        // replaces it below.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>();
        concurrentHashMap.put("cache", new TransportFactory2());
        Log2.d("PlatformOptionsImpl", "Added memory channel as internal channel", null);
        concurrentHashMap.put("memory", new MemoryChannel());

        // Walks every EndpointProvider factory in registration order. Null endpoint arrays are
        // skipped, and only TransportProvider endpoints are added, keyed by type name.
        LinkedList<EndpointProvider> endpointProviders = factories.getFactories(EndpointProvider.class);
        for (EndpointProvider endpointProvider : endpointProviders) {
            Provider2[] endpoints = endpointProvider.getEndpoints();
            if (endpoints != null) {
                for (Provider2 endpoint : endpoints) {
                    if (endpoint instanceof TransportProvider) {
                        Provider2 transportProvider = (TransportProvider) endpoint;
                        concurrentHashMap.put(transportProvider.getTypeName(), transportProvider);
                    }
                }
            }
        }

        return concurrentHashMap;
    }

    @Override
    public final ConcurrentHashMap getChannelsForPlatform(Platform platform) {
        PlatformConfig platformConfig = (PlatformConfig) platform;

        ConcurrentHashMap mainChannels = new ConcurrentHashMap<>();
        Context context2 = this.context;
        // Each call creates its own CastSession for a new CastChannel.
        CastSession castSession = new CastSession();

        // The cast and local channels are registered before any plugin endpoints; after them come
        // every CymeRenProvider endpoint from each EndpointProvider factory.
        PluginHost.register(mainChannels, new CastChannel(context2, castSession));

        PluginHost.register(mainChannels, new LocalChannel());
        LinkedList<EndpointProvider> factories = PluginHost.factories.getFactories(EndpointProvider.class);
        for (EndpointProvider endpointProvider : factories) {
            Provider2[] endpoints = endpointProvider.getEndpoints();
            if (endpoints != null) {
                for (Provider2 endpoint : endpoints) {
                    if (endpoint instanceof CymeRenProvider) {
                        PluginHost.register(mainChannels, (CymeRenProvider) endpoint);
                    }
                }
            }
        }
        return mainChannels;
    }

    @Override
    public final <F extends Feature> F getFeature(Class<F> featureClass) {
        // A missing class throws FeatureNotFoundException instead of returning null.
        if (!features.containsKey(featureClass)) {
            throw new FeatureNotFoundException();
        }
        return (F) features.get(featureClass);
    }

    @Override
    public final <F extends Feature> boolean hasFeature(Class<F> featureClass) {
        return features.containsKey(featureClass);
    }

    @Override
    public final void startComponents() {
        // Calls init on each Initializer factory in the order plugins were registered; each plugin
        // map contributes at most one.
        Iterator<Initializer> it = factories.getFactories(Initializer.class).iterator();
        while (it.hasNext()) {
            it.next().init();
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
    }

    public AndroidPlatform(PlatformOptions platformOptions) {
        // Options of any other type throw ClassCastException here.
        AndroidPlatformConfig androidPlatformConfig = (AndroidPlatformConfig) platformOptions;
        this.features = new HashMap<>();
        this.pluginState = new PluginState();
        this.platformConfig = androidPlatformConfig;
        this.context = this.platformConfig.context;
        // PluginHost.factories is static, so every plugin registered here is shared by all
        // instances.
        FactoryRegistry registry = PluginHost.factories;
        List<String> pluginClasses = PluginHost.PluginList.classNames;
        Log2.i("PluginResolver", "ENTER Activate Plugins", null);
        this.context.getApplicationContext();
        // Plugins load in list order.
        for (String className : PluginHost.PluginList.classNames) {
            try {
                Log2.i("PluginResolver", "Loading class:" + className, null);
                // newInstance needs an accessible no-argument constructor; abstract classes or
                // hidden constructors end in the catches below.
                Object instance = Class.forName(className).newInstance();
                if (!(instance instanceof Plugin)) {
                    Log2.e("PluginResolver", "Not a Plug In:" + className, null);
                    // This throw is caught by the generic handler further down, so a wrong class
                    // is only logged and the loop goes on to the next name.
                    throw new RuntimeException("Not a Plugin:" + className);
                }
                registry.addFactories(((Plugin) instance).getFactories());
                Log2.i("PluginResolver", className + " Loaded and configured", null);
            } catch (ClassNotFoundException e) {
                // A listed class missing from the app is expected and logged at debug level only.
                Log2.d("PluginResolver", "Plugin ClassNotFoundException; ignore; class=" + className, null);
            } catch (InstantiationException e) {
                Log2.e("PluginResolver", "Cannot create plugin.", e);
            } catch (IllegalAccessException e) {
                Log2.e("PluginResolver", "Exception loading plugin.", e);
            } catch (Exception e) {
                Log2.e("PluginResolver", "Exception configuring plugin.", e);
            }
        }
        Log2.i("PluginResolver", "EXIT Activate Plugins", null);
    }
}
