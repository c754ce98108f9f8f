/*
 * Collects unrelated static helpers together with a few small interface implementations. One
 * helper caches one coroutine scope per ViewModel under a fixed key, built from a supervisor job
 * and the main immediate dispatcher. Another detects a property-list format and sends the bytes to
 * an XML, binary or text parser, using readAllBytes to drain the stream. Further helpers decode
 * hex and big-endian integers, build IO scopes, and edit or merge device capability and route data
 * in place. The instance methods resolve every name to TypeResolvers.NONE, activate listeners as
 * soon as they are added, and construct a new sorted concurrent map on each call.
 */
package coroutines

import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import com.dd.plist.PropertyListFormatException
import com.google.android.gms.internal.ads.k72
import com.google.android.gms.internal.ads.lf1
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.c_2
import coroutinecontext.Continuation
import coroutinecontext.CoroutineContext
import device.Device
import device.Dictionary
import device.ExtendedInfo
import device.InetEndpoint
import dispatching.MainDispatcherHolder
import dispatching.ReturnValue
import fallbacks.TypeResolvers
import listeners.LifecycleCallbacks
import listeners.ScopeEvent
import app.core.Log2
import owners.ScopeOwner
import plist.BinaryParser
import plist.PropertyValue
import plist.TextParser
import plist.XmlInputSource
import plist.XmlParser
import resolvers.ResolvedType
import resolvers.TypeResolver
import stores.NamedScope
import stores.ScopeKind
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.util.concurrent.ConcurrentSkipListMap
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Node
import org.xml.sax.SAXException

class ContextChecks : k72, LifecycleCallbacks, TypeResolver, ObjectConstructor<Any>
{
	companion object
	{
		@JvmStatic
		fun scopeOf(viewModel: ViewModel): ScopeHandle
		{
			// When the ViewModel has no tag map, the lookup is skipped and a new scope is always
			// built.
			val tags = viewModel.a
			val existing: Any? = if (tags == null)
			{
				null
			}
			else
			{
				// The read locks the tag map itself, so it is guarded by the same monitor as other
				// code that synchronizes on that map.
				synchronized(tags)
				{
					viewModel.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
				}
			}
			val scope = existing as ScopeHandle?
			if (scope != null)
			{
				return scope
			}
			val job = SupervisorJobHandle(null)
			val defaultDispatcher = DispatcherProvider.DEFAULT
			// The scope context is a fresh supervisor job combined with the main dispatcher's
			// immediate variant.
			val context = job.plus(MainDispatcherHolder.dispatcher.immediate)
			// The new closeable scope is passed to c under the same key used for the lookup, and
			// c's result is cast to ScopeHandle.
			return viewModel.c(CloseableCoroutineScope(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as ScopeHandle
		}

		@JvmStatic
		fun hexStringToBytes(hex: String?): ByteArray
		{
			// An odd length is rejected before any parsing, so every pair of characters maps to
			// exactly one byte.
			if (hex == null || hex.isEmpty() || hex.length % 2 != 0)
			{
				throw IllegalArgumentException("Bad input string.")
			}

			val bytes = ByteArray(hex.length / 2)

			for (i in bytes.indices)
			{
				// Each pair is read as base 16 and narrowed to a signed byte, so "0aff" gives 10
				// and -1; a non-hex pair makes parseInt throw NumberFormatException.
				bytes[i] = Integer.parseInt(hex.substring(2 * i, 2 * (i + 1)), 16).toByte()
			}

			return bytes
		}

		/**
		 * This is a convenience method to read an unsigned integer from a (big endian)
		 * byte array.
		 */
		@JvmStatic
		fun readUInt32(bytes: ByteArray): Long
		{
			// The infix operators share one precedence and apply left to right, so each masked
			// byte is shifted up by 8 before the next one is OR-ed in; bytes 00 00 01 02 give 258,
			// only the first four bytes are read, and fewer than four throws.
			return (bytes[0].toLong() and 0xFF shl 8 or (bytes[1].toLong() and 0xFF) shl 8 or (bytes[2].toLong() and 0xFF) shl 8 or (bytes[3].toLong() and 0xFF))
		}

		@JvmStatic
		@Throws(PropertyListFormatException::class, IOException::class, ParseException::class, ParserConfigurationException::class, SAXException::class)
		fun parsePropertyList(bytes: ByteArray): PropertyValue?
		{
			var `is`: InputStream = ByteArrayInputStream(bytes)
			if (!`is`.markSupported())
			{
				`is` = BufferedInputStream(`is`)
			}
			// The stream is made mark-capable before format detection reads from it, and the
			// chosen branch then keeps reading from that same stream.
			val format = detectStreamFormat(`is`, 0)
			when (format)
			{
				0  ->
				{
					val source = XmlInputSource(`is`)
					val builder = XmlParser.documentBuilderFactory.newDocumentBuilder()
					// DTD and entity lookups during parsing go through DtdResolver.
					builder.setEntityResolver(XmlParser.DtdResolver())
					val document = builder.parse(source)
					val doctype = document.doctype
					// Without a doctype the root element must be named plist, and with a doctype
					// only the doctype name is checked, so the root element may then have another
					// name.
					if (doctype == null)
					{
						if (document.documentElement.nodeName != "plist")
						{
							throw PropertyListFormatException("The given XML document is not a property list.")
						}
					}
					else if (doctype.name != "plist")
					{
						throw PropertyListFormatException("The given XML document is not a property list.")
					}
					val node: Node
					// A plist root must wrap exactly one child element, which becomes the value;
					// any other root element is parsed directly as the value.
					if (document.documentElement.nodeName == "plist")
					{
						val list = XmlParser.elementNodes(document.documentElement.childNodes)
						if (list.isEmpty())
						{
							throw PropertyListFormatException("The given XML property list has no root element!")
						}
						if (list.size != 1)
						{
							throw PropertyListFormatException("The given XML property list has more than one root element!")
						}
						node = list[0] as Node
					}
					else
					{
						node = document.documentElement
					}
					return XmlParser.parseValue(node)
				}
				1  ->
				{
					val bytes1 = readAllBytes(`is`)
					val parser = BinaryParser()
					parser.objectCache = HashMap()
					// Eight bytes are the minimum needed to read the header.
					if (bytes1.size < 8)
					{
						throw PropertyListFormatException("The available binary property list data is too short.")
					}
					parser.data = bytes1
					val header = String(BinaryParser.copyOfRange(bytes1, 0, 8), StandardCharsets.US_ASCII)
					// A header such as "bplist00" passes, and each of its last two characters
					// becomes a version digit by subtracting 48, the code of '0'.
					if (!header.startsWith("bplist") || header.length < 8 || !Character.isDigit(header[6]) || !Character.isDigit(header[7]))
					{
						throw PropertyListFormatException("The binary property list has an invalid file header: $header")
					}
					parser.majorVersion = header[6].code - 48
					parser.minorVersion = header[7].code - 48
					// Only major version 0 is accepted, whatever the minor digit.
					if (parser.majorVersion > 0)
					{
						throw PropertyListFormatException("Unsupported binary property list format: v" + parser.majorVersion + "." + parser.minorVersion + ". Version 1.0 and later are not yet supported.")
					}
					val data = parser.data
					// 40 bytes is the 8-byte header plus the 32-byte trailer.
					if (data.size < 40)
					{
						throw PropertyListFormatException("The binary property list does not contain a complete object offset table.")
					}
					// the last 32 bytes hold the trailer
					val trailer = BinaryParser.copyOfRange(data, data.size - 32, data.size)
					// Trailer layout: byte 6 is the offset size, byte 7 the object reference size,
					// bytes 8 to 16 the object count, 16 to 24 the top object, and 24 to 32 the
					// offset table position.
					parser.offsetSize = BinaryParser.readLong(6, 7, trailer).toInt()
					parser.objectRefSize = BinaryParser.readLong(7, 8, trailer).toInt()
					parser.numObjects = BinaryParser.readLong(8, 16, trailer).toInt()
					val topObject = BinaryParser.readLong(16, 24, trailer).toInt()
					val offsetTableOffset = BinaryParser.readLong(24, 32, trailer).toInt()
					parser.offsetTableOffset = offsetTableOffset
					// For example, 3 objects, 1-byte offsets and a table at 100 give 104, which
					// must not exceed the data length.
					val tableEnd = (parser.numObjects + 1) * parser.offsetSize + offsetTableOffset
					val data2 = parser.data
					if (tableEnd > data2.size || topObject >= data2.size - 32)
					{
						throw PropertyListFormatException("The binary property list contains a corrupted object offset table.")
					}
					// Decoding starts from the top object index read from the trailer.
					return parser.parseObject(lf1(null, -1), topObject)
				}
				2  ->
				{
					val bytes1 = readAllBytes(`is`)
					var encoding: String? = null
					// The byte-order mark picks the charset: FE FF gives UTF-16, and EF BB BF
					// gives UTF-8.
					if (bytes1.size > 2 && bytes1[0] == 0xfe.toByte() && bytes1[1] == 0xff.toByte())
					{
						encoding = "UTF-16"
					}
					else if (bytes1.size > 2 && bytes1[0] == 0xff.toByte() && bytes1[1] == 0xfe.toByte())
					{
						// FF FE followed by two zero bytes is read as UTF-32, otherwise as UTF-16.
						encoding = if (bytes1.size > 4 && bytes1[2] == 0.toByte() && bytes1[3] == 0.toByte()) "UTF-32" else "UTF-16"
					}
					else if (bytes1.size > 3 && bytes1[0] == 0xef.toByte() && bytes1[1] == 0xbb.toByte() && bytes1[2] == 0xbf.toByte())
					{
						encoding = "UTF-8"
					}
					else if (bytes1.size > 4 && bytes1[0] == 0.toByte() && bytes1[1] == 0.toByte() && bytes1[2] == 0xfe.toByte() && bytes1[3] == 0xff.toByte())
					{
						encoding = "UTF-32"
					}
					// fallback to UTF-8
					if (encoding == null)
					{
						// Data without a recognised mark, including data that is only a mark,
						// because the length tests are strict, is decoded as UTF-8.
						encoding = "UTF-8"
					}
					try
					{
						return TextParser.parse(encoding, bytes1)
					}
					catch (e: UnsupportedEncodingException)
					{
						// The checked encoding exception is rethrown as an unchecked one.
						throw RuntimeException("Unsupported property list encoding ($encoding): " + e.message)
					}
				}
				// recognised format without a parser here
				10 -> return null
				else -> throw PropertyListFormatException("The given data is not a property list of a supported format.")
			}
		}

		@JvmStatic
		fun appendValue(old: Any?, element: Any?): Any?
		{
			// Grows a value into a list: null becomes the element, an existing ArrayList gets the
			// element appended in place and is returned, and any other value becomes the new list
			// [old, element].
			if (old == null)
			{
				return element
			}
			else
			{
				if (old is ArrayList<*>)
				{
					@Suppress("UNCHECKED_CAST") val listOld = old as ArrayList<Any?>
					listOld.add(element)
				}
				else
				{
					val arr = ArrayList<Any?>(4)
					arr.add(old)
					arr.add(element)
					return arr
				}
			}

			return old
		}

		@JvmStatic fun createNamedScope(name: String, owner: ScopeOwner?): NamedScope
		{
			// The scope runs on the IO dispatcher with a fresh supervisor job and always uses
			// ScopeKind.DEFAULT.
			val type = ScopeKind.DEFAULT
			val io = DispatcherProvider.IO
			val job = SupervisorJobHandle(null)
			val scope = ScopeFactory.create(CoroutineContext.ContextOps.plus(io, job))
			return NamedScope(name, owner, type, scope)
		}

		@JvmStatic fun setDeviceType(device: Device, deviceType: String?)
		{
			// A non-null type creates any missing exInfo, capabilities or entries map before
			// storing it, while null only removes the key when that chain already exists and never
			// creates anything.
			if (deviceType != null)
			{
				var exInfo = device.exInfo
				if (exInfo == null)
				{
					exInfo = ExtendedInfo()
					device.exInfo = exInfo
				}
				var capabilities = exInfo.capabilities
				if (capabilities == null)
				{
					capabilities = Dictionary()
					exInfo.capabilities = capabilities
				}
				var dev = capabilities.entries
				if (dev == null)
				{
					dev = HashMap()
					capabilities.entries = dev
				}
				dev["dev.amazon.device.type"] = deviceType
			}
			else if (device.exInfo?.capabilities?.entries != null)
			{
				device.exInfo?.capabilities?.entries?.remove("dev.amazon.device.type")
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readAllBytes(`in`: InputStream): ByteArray
		{
			// Reads in 4096-byte chunks until read returns -1; an empty stream yields an empty
			// array, and the stream is left open.
			val baos = ByteArrayOutputStream()
			val buf = ByteArray(4096)
			var read: Int
			while ((`in`.read(buf, 0, 4096).also { read = it }) != -1)
			{
				baos.write(buf, 0, read)
			}

			return baos.toByteArray()
		}

		@JvmStatic
		fun describeObject(continuation: Continuation<*>): String
		{
			// ReturnValue instances use their own text, and other continuations get
			// "text@identity", with the class name used instead if toString throws.
			return if (continuation is ReturnValue)
			{
				continuation.toString()
			}
			else
			{
				// toString may throw; fall back to the class name
				val toString = runCatching { "" + continuation + "@" + identityHexString(continuation) }.getOrElse { continuation.javaClass.name + "@" + identityHexString(continuation) }

				toString
			}
		}

		@JvmStatic
		fun mergeRoute(target: Device, source: Device, key: String?): Boolean
		{
			val routes = target.routes
			// An existing route under the key is merged field by field; otherwise the source
			// route, if present, is copied into a new InetEndpoint.
			if (routes != null && routes.containsKey(key))
			{
				return mergeEndpoint(target.routes[key], source.routes[key])
			}
			val route = source.routes[key]
			val changed: Boolean
			if (route != null)
			{
				target.putRoute(InetEndpoint(route), key)
				changed = true
			}
			else
			{
				changed = false
			}
			return changed
		}

		@JvmStatic
		fun mergeEndpoint(target: InetEndpoint?, source: InetEndpoint?): Boolean
		{
			var changed = false
			// Non-null ipv6, uri and ipv4 values that differ are copied over, and both ports are
			// copied whenever they differ.
			if (source != null && target != null)
			{
				val ipv6 = source.ipv6
				var result = true
				if (ipv6 != null && ipv6 != target.ipv6)
				{
					target.ipv6 = source.ipv6
					changed = true
				}
				val uri = source.uri
				if (uri != null && uri != target.uri)
				{
					target.uri = source.uri
					changed = true
				}
				val ipv4 = source.ipv4
				if (ipv4 != null && ipv4 != target.ipv4)
				{
					target.ipv4 = source.ipv4
					changed = true
				}
				val unsecurePort = source.unsecurePort
				if (unsecurePort != target.unsecurePort)
				{
					target.setUnsecurePort(unsecurePort)
					changed = true
				}
				val securePort = source.securePort
				if (securePort != target.securePort)
				{
					target.setSecurePort(securePort)
					changed = true
				}
				// When the hardware address is copied the result stays true; otherwise it reports
				// whether any earlier field changed.
				if (!c_2.f(source.hardwareAddress) && !source.hardwareAddress.equals(target.hardwareAddress))
				{
					target.hardwareAddress = source.hardwareAddress
				}
				else
				{
					result = changed
				}
				return result
			}
			// A missing endpoint on either side is logged and counted as no change.
			Log2.error("WPDeviceUtil", "Routes are not complete.", null)
			return false
		}
	}

	override fun resolve(name: String?): ResolvedType
	{
		// Every name, including null, resolves to TypeResolvers.NONE.
		return TypeResolvers.NONE
	}

	override fun removeListener(listener: ScopeEvent)
	{
	}

	override fun addListener(listener: ScopeEvent)
	{
		// Listeners are activated at once and are not stored, which is why removal has nothing to
		// undo.
		listener.activate()
	}

	override fun construct(): Any
	{
		// Each call returns a new empty map ordered by its keys.
		return ConcurrentSkipListMap<Any, Any>()
	}
}
