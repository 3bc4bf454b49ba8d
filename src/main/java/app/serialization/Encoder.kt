package app.serialization

import descriptors.SerialDescriptor
import modules.SerializersModule
import serializers.SerializationStrategy

/**
 * Writes values one call at a time: primitives directly, and objects or collections through the
 * CompositeEncoder from beginStructure or beginCollection.
 */
public interface Encoder {
  public val serializersModule: SerializersModule

  /**
   * Written before a non-null value whose serializer cannot itself handle null (see
   * EncoderDefaults.encodeNullableSerializableValue).
   */
  public fun encodeNotNullMark(): Unit

  public fun encodeNull(): Unit

  /**
   * Encodes value of primitive non-nullable [Boolean] type.
   */
  public fun encodeBoolean(value: Boolean): Unit

  /**
   * Encodes value of primitive non-nullable [Byte] type.
   */
  public fun encodeByte(value: Byte): Unit

  /**
   * Encodes value of primitive non-nullable [Short] type.
   */
  public fun encodeShort(value: Short): Unit

  /**
   * Encodes value of primitive non-nullable [Int] type.
   */
  public fun encodeInt(value: Int): Unit

  /**
   * Encodes value of primitive non-nullable [Long] type.
   */
  public fun encodeLong(value: Long): Unit

  /**
   * Encodes value of primitive non-nullable [Float] type.
   */
  public fun encodeFloat(value: Float): Unit

  /**
   * Encodes value of primitive non-nullable [Double] type.
   */
  public fun encodeDouble(value: Double): Unit

  /**
   * Encodes value of primitive non-nullable [Char] type.
   */
  public fun encodeChar(value: Char): Unit

  /**
   * Encodes value of primitive non-nullable [String] type.
   */
  public fun encodeString(value: String): Unit

  /**
   * Encodes value of primitive non-nullable [Enum] type.
   *
   * @param enumDescriptor descriptor of enum to be serialized.
   * @param index an index of serialized enum.
   */
  public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit

  /**
   * Encodes inline value of type represented by [inlineDescriptor] descriptor.
   * Returns an [Encoder] which is used to encode the inline value.
   *
   * @param inlineDescriptor descriptor of an inline type to be serialized.
   */
  public fun encodeInline(inlineDescriptor: SerialDescriptor): Encoder

  /**
   * Begins structure encoding and returns [CompositeEncoder] instance
   * to continue encoding of the current object.
   */
  public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

  /**
   * Begins encoding of a collection of [collectionSize] elements and returns
   * [CompositeEncoder] instance to continue encoding.
   */
  public fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder

  /**
   * Encodes the value of type [T] by delegating encoding to the given [serializer].
   */
  public fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T): Unit

  /**
   * Default behaviours that Encoder implementations can delegate to.
   */
  public object EncoderDefaults {
    /**
     * Passes the value straight to the serializer when its descriptor is nullable;
     * otherwise writes a null mark, or a not-null mark followed by the value.
     */
    public fun <T : Any> encodeNullableSerializableValue(
      encoder: Encoder,
      serializer: SerializationStrategy<T>,
      value: T?
    ) {
      // A nullable descriptor means the serializer handles null itself, so no mark is written. The
      // cast only widens the type parameter.
      if (serializer.descriptor.isNullable) {
        encoder.encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        return
      }

      // Exactly one mark is written per value, and a not-null mark always comes before the value
      // it announces.
      if (value == null) {
        encoder.encodeNull()
      } else {
        encoder.encodeNotNullMark()
        encoder.encodeSerializableValue(serializer, value)
      }
    }

    /**
     * Lets the [serializer] write the value to the [encoder].
     */
    public fun <T> encodeSerializableValue(encoder: Encoder, serializer: SerializationStrategy<T>, value: T) {
      serializer.serialize(encoder, value)
    }

    /**
     * Writes nothing.
     */
    @Suppress("UNUSED_PARAMETER*", "UNUSED_PARAMETER")
    public fun endStructure(encoder: Encoder): Unit {}

    /**
     * Ignores the collection size and begins a plain structure.
     */
    @Suppress("UNUSED_PARAMETER")
    public fun beginStructure(encoder: Encoder, descriptor: SerialDescriptor, index: Int): CompositeEncoder {
      // The index argument is dropped, so collections are written exactly like structures.
      return encoder.beginStructure(descriptor)
    }
  }
}
