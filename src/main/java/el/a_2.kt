package el

/** Ring-buffer queue (kotlinx.coroutines' ArrayQueue is internal there): elements, head, tail; length a power of two. */
class a_2<T : Any> {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)
    @JvmField
    var b: Int = 0
    @JvmField
    var c: Int = 0
}
