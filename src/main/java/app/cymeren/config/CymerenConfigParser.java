/*
 * Walks a compiled XML resource with XmlPullParser event codes, where 2 is a start tag and 3 an
 * end tag, expecting a calbedor root. Each service element fills a fresh builder tag by tag, then
 * becomes a ServiceDescriptor appended to serviceDescriptors. Elements it does not know are logged
 * and skipped whole by depth counting. packageName and serviceIds are per-call state: packageName
 * stamps each descriptor, and serviceIds collects the service ids for a closing debug log.
 */
package app.cymeren.config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.gson.internal.c_2;

import app.core.Log2;

import device.DescriptionConstants;
import device.DescriptionFlag;
import device.ServiceConstants;

import org.xmlpull.v1.XmlPullParserException;

import platform.ServiceDescriptorBuilder;

import app.util.JsonCipherHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads one package's calbedor XML into ServiceDescriptor entries. serviceDescriptors keeps
 * growing across parse calls and is never cleared here.
 */
public final class CymerenConfigParser {

    public final Context context;
    public final JsonCipherHelper resultSink;
    /**
     * Entries can be null: a service without a sid still appends an entry, at 260.
     */
    public final LinkedList<ServiceDescriptor> serviceDescriptors = new LinkedList<>();
    public final LinkedList<ServiceDescriptor> pendingServices = new LinkedList<>();
    /**
     * Matched case-insensitively as substrings of the package name, and only used to decide
     * whether the found-services log is written.
     */
    public final List<String> streamingAppKeywords = Arrays.asList("netflix", "hulu", "youtube", "facebook");
    public String packageName;
    /**
     * Comma-joined ids with a trailing separator, e.g. sids "a" then "b" give "a, b, ".
     */
    public String serviceIds;

    public CymerenConfigParser(Context context, JsonCipherHelper resultSink) {
        this.context = context;
        this.resultSink = resultSink;
    }

    public final void parse(XmlResourceParser parser, String packageName)
            throws XmlPullParserException, IOException {

        this.packageName = packageName;
        // One event is consumed before the check, so the calbedor start tag must be the second
        // event read from the parser's current position.
        parser.next();

        this.serviceIds = "";

        int eventType = parser.next();
        // On a bad root the method returns before reading any service, so serviceDescriptors is
        // left unchanged.
        if (eventType != 2 || !parser.getName().equals("calbedor")) {
            Log2.error("CymerenConfig", "Invalid Calbedor XML, aborting", null);
            return;
        }


        // Each pass handles one child start tag of the root; the loop ends at the first event that
        // is not a start tag, normally the root's end tag checked at 299.
        while(parser.next() == 2) {
            if (parser.getName().equals("services")) {

                // Ends at the first event that is not a service start tag, normally the end tag of
                // services.
                while(parser.next() == 2 && parser.getName().equals("service")) {
                    // A fresh builder per service with empty lists, so ServiceDescriptor's size
                    // checks never see a null list; version and manufacturer stay null unless
                    // their tags appear.
                    ServiceDescriptorBuilder descriptor = new ServiceDescriptorBuilder();
                    descriptor.urls = new ArrayList();
                    descriptor.types = new ArrayList();
                    descriptor.attributes = new ArrayList();
                    descriptor.version = null;
                    descriptor.manufacturer = null;
                    descriptor.context = this.context;
                    // The builder's description carries the package name, which ServiceDescriptor
                    // stores as packageName.
                    descriptor.description = this.packageName;

                    // nextText consumes through each child's end tag, so every next() here lands
                    // on the next sibling or on the service end tag.
                    while(parser.next() == 2) {
                        String name = parser.getName();
                        if (name.equals("sid")) {
                            descriptor.serviceName = parser.nextText();
                        } else if (name.equals("accessLevel")) {
                            // Unrecognised names yield null, which is logged and skipped, so a bad
                            // value never stops the service from being built.
                            DescriptionFlag accessLevel = DescriptionFlag.fromName(parser.nextText());
                            if (accessLevel == null) {
                                Log2.error("CymerenConfig", "Invalid Calbedor XML, Access Level Not Parsed", null);
                            } else {
                                descriptor.urls.add(accessLevel);
                            }
                        } else if (name.equals("accessLevels")) {
                            // Child element names are not checked; only the text of each child is
                            // parsed.
                            while(parser.next() == 2) {
                                DescriptionFlag accessLevel = DescriptionFlag.fromName(parser.nextText());
                                if (accessLevel == null) {
                                    Log2.error("CymerenConfig", "Invalid Calbedor XML, Access Level Not Parsed", null);
                                } else {
                                    descriptor.urls.add(accessLevel);
                                }
                            }
                        } else if (name.equals("security")) {
                            DescriptionConstants securityLevel = DescriptionConstants.fromString(parser.nextText());
                            if (securityLevel == null) {
                                Log2.error("CymerenConfig", "Invalid Calbedor XML, Security Level Not Parsed", null);
                            } else {
                                descriptor.types.add(securityLevel);
                            }
                        } else if (name.equals("securities")) {
                            while(parser.next() == 2) {
                                DescriptionConstants securityLevel = DescriptionConstants.fromString(parser.nextText());
                                if (securityLevel == null) {
                                    Log2.error("CymerenConfig", "Invalid Calbedor XML, Security Level Not Parsed", null);
                                } else {
                                    descriptor.types.add(securityLevel);
                                }
                            }
                        } else if (name.equals("startAction")) {
                            descriptor.model = parser.nextText();
                        } else if (name.equals("startService")) {
                            descriptor.firmware = parser.nextText();
                        } else if (name.equals("flags")) {
                            while(parser.next() == 2) {
                                String targetText = parser.nextText();
                                ServiceConstants flag = null;
                                // Exact, case-sensitive matches, e.g. "HIGH_BANDWIDTH" gives
                                // FLAG_16, while "high_bandwidth" matches nothing and is logged.
                                if ("EMPTY_FLAGS".equals(targetText)) {
                                    flag = ServiceConstants.FLAG_0;
                                } else if ("REQUIRE_DEVICE_CONN_INFO".equals(targetText)) {
                                    flag = ServiceConstants.FLAG_1;
                                } else if ("REQUIRE_DEVICE".equals(targetText)) {
                                    flag = ServiceConstants.FLAG_2;
                                } else if ("CONNECTABLE_WHILE_SLEEPING".equals(targetText)) {
                                    flag = ServiceConstants.FLAG_4;
                                } else if ("REQUIRE_SYMMETRIC_DISCOVERY".equals(targetText)) {
                                    flag = ServiceConstants.FLAG_8;
                                } else if ("HIGH_BANDWIDTH".equals(targetText)) {
                                    flag = ServiceConstants.FLAG_16;
                                }

                                if (flag == null) {
                                    Log2.error("CymerenConfig", "Invalid Calbedor XML, Security Level Not Parsed", null);
                                } else {
                                    descriptor.attributes.add(flag);
                                }
                            }
                        } else if (name.equals("version")) {
                            String targetText = parser.nextText();

                            try {
                                // Short range is -32768 to 32767, so "40000" or "1.0" throws, is
                                // logged, and leaves version null.
                                descriptor.version = Short.valueOf(targetText);
                            } catch (NumberFormatException ex) {
                                Log2.error("CymerenConfig",
                                       "Invalid Calbedor XML, Version Level Not Parsed:" + targetText,
                                       null);
                            }
                        } else if (name.equals("appData")) {
                            descriptor.manufacturer = parser.nextText();
                        } else {
                            Log2.error("CymerenConfig", "Imparseable Tag " + name, null);
                            // skip the unknown element together with its nested elements
                            int depth = 1;
                            while (depth != 0) {
                                int ev = parser.next();
                                if (ev == 2) {
                                    ++depth;
                                } else if (ev == 3) {
                                    --depth;
                                }
                            }
                        }
                    }

                    ServiceDescriptor serviceDescriptor = null;
                    // When this check is true no descriptor is built, but the null below is still
                    // appended.
                    if (c_2.f(descriptor.serviceName)) {
                        Log2.error("CymerenConfig", "Invalid Calbedor XML, Service ID must be specified", null);
                    } else {
                        this.serviceIds = this.serviceIds + descriptor.serviceName + ", ";
                        serviceDescriptor = new ServiceDescriptor(descriptor);
                    }

                    this.serviceDescriptors.add(serviceDescriptor);
                }
            } else {
                // The loop condition has already left the parser on a start tag, so this guard
                // holds on this branch.
                if (parser.getEventType() != 2) {
                    throw new IllegalStateException();
                }

                // skip the unknown element together with its nested elements
                int depth = 1;
                while (depth != 0) {
                    switch (parser.next()) {
                        case 2:
                            ++depth;
                            break;
                        case 3:
                            --depth;
                            break;
                    }
                }
            }
        }

        String pkgKey = this.packageName;

        boolean isStreamingApp = false;
        for (String pkgName : streamingAppKeywords) {
            // For example "com.netflix.mediaclient" contains "netflix", so its found-services line
            // is not logged.
            if (pkgKey.toLowerCase().contains(pkgName.toLowerCase())) {
                isStreamingApp = true;
                break;
            }
        }

        // found services are only logged for packages matching none of the keywords
        if (!isStreamingApp) {
            Log2.debug("CymerenConfig", "Found services: "
                    + this.serviceIds + " for package: "
                    + this.packageName, null);
        }

        // After the outer loop, the current event must be the calbedor end tag; the parser is
        // closed whether or not it is.
        if (parser.getEventType() == 3 && parser.getName().equals("calbedor")) {
            parser.close();
        } else {
            Log2.error("CymerenConfig", "Invalid Calbedor XML, aborting", null);
            parser.close();
        }

    }
}
