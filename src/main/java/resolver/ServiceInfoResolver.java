/*
 * Resolves one service's records. The constructor links the service info to the Dns object,
 * registers it in dns.queries, and feeds it matching records already in the cache. While the
 * service is not announced, addAnswers and addKnownAnswers cover the same four cases: SRV and TXT
 * for the service name, plus A and AAAA for the server when one is named. cancel removes the
 * registration, unless the info is already marked cancelled.
 */
package resolver;

import java.io.IOException;
import java.util.List;

import b0.Text;

import t3.Device;
import t3.DnsEntry;
import t3.DnsCache;
import t3.DnsRecord;
import t3.Dns;
import t3.ServiceInfo;
import t3.ApplicationComponent;
import u3.RecordClass;
import u3.RecordType;

public final class ServiceInfoResolver extends ServiceQuery {
    public final ServiceInfo info;

    public ServiceInfoResolver(Dns dns, ServiceInfo info) {
        super(dns);
        this.info = info;
        // The info is pointed at this Dns before it is registered and given cached records.
        info.state.dns = dns;
        DnsEntry question = ApplicationComponent.newQuestion(info.getName(), RecordType.TYPE_ANY, RecordClass.CLASS_IN, false);
        dns.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        dns.queries.add(info);
        String lowerCase = question.getName().toLowerCase();
        DnsCache dnsCache = dns.cache;
        // Hand cached, unexpired records that answer the question to the service info
        for (DnsEntry dnsEntry : (List<DnsEntry>) dnsCache.getByName(lowerCase)) {
            // Only entries whose type equals the question's TYPE_ANY, with the same class, the
            // same name and not expired at this moment reach handleRecord.
            if (dnsEntry != null && dnsEntry.getType() == question.getType()) {
                if (question.isSameRecordClass(dnsEntry) && question.getName().equals(dnsEntry.getName()) && !dnsEntry.isExpired(currentTimeMillis)) {
                    info.handleRecord(dnsCache, currentTimeMillis, dnsEntry);
                }
            }
        }
    }

    @Override
    public final boolean cancel() {
        // The parent cancel runs first, and its result is returned whether or not the info is
        // removed from queries.
        boolean cancel = super.cancel();
        if (!this.info.cancelled) {
            ((Dns) this.dns).queries.remove(this.info);
        }
        return cancel;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder("ServiceInfoResolver(");
        Dns dns = (Dns) this.dns;
        // A null dns gives an empty name inside the parentheses.
        return Text.append(sb, dns != null ? dns.name : "", ")");
    }

    @Override
    public final Device addAnswers(Device out) throws IOException {
        ServiceInfo info = this.info;
        if (!info.isAnnounced()) {
            long currentTimeMillis = System.currentTimeMillis();
            Dns dns = (Dns) this.dns;
            DnsCache dnsCache = dns.cache;
            String name = info.getName();
            RecordType recordType = RecordType.TYPE_SRV;
            RecordClass recordClass = RecordClass.CLASS_IN;
            // The SRV and TXT cache lookups for the service name are each passed to addRecord with
            // the same timestamp.
            out = addRecord(addRecord(out, (DnsRecord) dnsCache.get(name, recordType, recordClass), currentTimeMillis), (DnsRecord) dns.cache.get(info.getName(), RecordType.TYPE_TXT, recordClass), currentTimeMillis);
            // A and AAAA records are added only when the server name is non-empty.
            if (info.getServer().length() > 0) {
                out = addRecord(addRecord(out, (DnsRecord) dns.cache.get(info.getServer(), RecordType.TYPE_A, recordClass), currentTimeMillis), (DnsRecord) dns.cache.get(info.getServer(), RecordType.TYPE_AAAA, recordClass), currentTimeMillis);
            }
        }
        return out;
    }

    @Override
    public final Device addKnownAnswers(Device out) throws IOException {
        ServiceInfo info = this.info;
        if (!info.isAnnounced()) {
            String name = info.getName();
            RecordType recordType = RecordType.TYPE_SRV;
            RecordClass recordClass = RecordClass.CLASS_IN;
            // These questions mirror the four lookups in addAnswers, under the same conditions.
            out = addQuestion(addQuestion(out, ApplicationComponent.newQuestion(name, recordType, recordClass, false)), ApplicationComponent.newQuestion(info.getName(), RecordType.TYPE_TXT, recordClass, false));
            if (info.getServer().length() > 0) {
                out = addQuestion(addQuestion(out, ApplicationComponent.newQuestion(info.getServer(), RecordType.TYPE_A, recordClass, false)), ApplicationComponent.newQuestion(info.getServer(), RecordType.TYPE_AAAA, recordClass, false));
            }
        }
        return out;
    }

    @Override
    public final String describeQuery() {
        StringBuilder sb = new StringBuilder("querying service info: ");
        ServiceInfo serviceInfo = this.info;
        // A null info prints the text "null" in place of a name.
        return sb.append(serviceInfo != null ? serviceInfo.getName() : "null").toString();
    }
}
