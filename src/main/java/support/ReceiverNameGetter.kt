package support

import kotlin.jvm.internal.PropertyReference0

/**
 * Yields a name from the receiver's type, never a property value.
 */
class ReceiverNameGetter(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    PropertyReference0(receiver, owner, name, signature, flags) {
    // Resolves to the simple class name of the bound receiver.
    override fun get(): Any? = receiver.javaClass.simpleName
}
