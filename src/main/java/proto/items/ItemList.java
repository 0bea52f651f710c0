/*
 * Implements a protobuf-lite message with one repeated message field, items (field 1), plus
 * preserved unknown fields. The parsing constructor reads tags until end of input, collecting
 * items into a list that is frozen afterwards. writeTo and getSerializedSize share a memoized
 * size. The Builder accumulates items with copy-on-write ownership tracked in bitField0_, and
 * buildPartial hands the list to a new message. parsePartialFrom merges whatever was parsed, even
 * when parsing fails, before rethrowing.
 */
package proto.items;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import protoruntime.AbstractProtoMessage;
import protoruntime.GeneratedLiteMessage;
import protoruntime.ProtoBytes;
import protoruntime.ProtoExtensions;
import protoruntime.ProtoInput;
import protoruntime.ProtoMessage;
import protoruntime.ProtoMessageOrBuilder;
import protoruntime.ProtoParser;

public final class ItemList extends GeneratedLiteMessage implements ProtoMessageOrBuilder {
   public static final ProtoParser PARSER = new ProtoParser() {
      @Override
      public final Object parseMessage(ProtoInput input, ProtoExtensions extensionRegistryLite) {
         return new ItemList(input, extensionRegistryLite);
      }
   };
   /**
    * This shared empty message gets its items list in the static block below, because the no-arg
    * constructor leaves items null.
    */
   public static final ItemList DEFAULT_INSTANCE = new ItemList();
   /**
    * A value of -1 means not yet computed, 1 means initialized and 0 means not initialized.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * A value of -1 marks the size as not yet computed. The first getSerializedSize call caches it,
    * which is safe because the message is not changed after construction.
    */
   public int memoizedSerializedSize = -1;
   public final ProtoBytes unknownFields;
   public List<Item> items;

   static {
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public ItemList(Builder builder) {
      super(0);
      this.unknownFields = builder.unknownFields;
   }

   public ItemList() {
      this.unknownFields = ProtoBytes.EMPTY;
   }

   public ItemList(ProtoInput input, ProtoExtensions extensionRegistryLite) {
      try {
         this.items = Collections.emptyList();
         ProtoBytes.Output unknownFieldsOutput = new ProtoBytes.Output();
         CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
         boolean mutableItems = false;
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  // A tag of 0 signals end of input or of the enclosing length-delimited message.
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is (field 1 << 3) | wire type 2, the length-delimited encoding of an
                  // embedded Item.
                  case 10:
                     // field 1: repeated items
                     if (!mutableItems) {
                        this.items = new ArrayList<>();
                        mutableItems = true;
                     }
                     this.items.add(input.readMessage(Item.PARSER, extensionRegistryLite));
                     break;
                  default:
                     // Unrecognized fields are copied into the unknown-field buffer so they
                     // survive re-serialization. A false return, as on an end-group tag, stops
                     // parsing.
                     if (!input.skipField(tag, output)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller such as Builder.parsePartialFrom
            // can still merge what was read.
            e.unfinishedMessage = this;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            // This runs on success and on failure, so a partial message also exposes an
            // unmodifiable list and keeps its captured unknown fields.
            if (mutableItems) {
               this.items = DesugarCollections.unmodifiableList(this.items);
            }
            try {
               output.i();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toProtoBytes();
            }
         }
      } catch (Throwable undeclared) {
         // Checked exceptions escape the constructor without a throws clause by way of the generic
         // cast trick.
         throw rethrowUnchecked(undeclared);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Computing sizes first memoizes them, including nested item sizes, which are needed when
      // length prefixes are written.
      this.getSerializedSize();
      for (int i = 0; i < this.items.size(); i++) {
         output.o(1, this.items.get(i));
      }
      output.r(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      int data = 0;
      for (int i = 0; i < this.items.size(); i++) {
         data += CodedOutputStream.d(1, this.items.get(i));
      }
      // For example, two items that each take 5 bytes with their tag and length, plus 3 bytes of
      // unknown fields, give 13.
      return this.memoizedSerializedSize = this.unknownFields.size() + data;
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      }
      if (initialized == 0) {
         return false;
      }
      // The message declares no required fields, so the check always succeeds and caches 1.
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final ProtoMessage.MessageBuilder newBuilderForType() {
      return new Builder();
   }

   @Override
   public final ProtoMessage.MessageBuilder toBuilder() {
      Builder builder = new Builder();
      builder.mergeFrom(this);
      return builder;
   }

   public final Builder copyToBuilder() {
      Builder builder = new Builder();
      builder.mergeFrom(this);
      return builder;
   }

   public static final class Builder extends GeneratedLiteMessage.GeneratedBuilder implements ProtoMessageOrBuilder {
      /**
       * Bit 1 set means items is a private mutable ArrayList owned by this builder. Cleared means
       * it may be shared or immutable and must be copied before adding.
       */
      public int bitField0_;
      public List<Item> items = Collections.emptyList();

      @Override
      public final ProtoMessage.MessageBuilder mergeFromInput(ProtoInput input, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
         parsePartialFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final ProtoMessage build() {
         ItemList result = buildPartial();
         if (!result.isInitialized()) {
            throw new UninitializedMessageException();
         }
         return result;
      }

      @Override
      public final Object clone() {
         Builder builder = new Builder();
         builder.mergeFrom(buildPartial());
         return builder;
      }

      @Override
      public final AbstractProtoMessage.AbstractBuilder mergeFromCodedInput(ProtoInput input, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
         parsePartialFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final GeneratedLiteMessage.GeneratedBuilder cloneBuilder() {
         Builder builder = new Builder();
         builder.mergeFrom(buildPartial());
         return builder;
      }

      @Override
      public final GeneratedLiteMessage.GeneratedBuilder mergeFromMessage(GeneratedLiteMessage message) {
         mergeFrom((ItemList) message);
         return this;
      }

      /**
       * The list is frozen and ownership is released, so a later mergeFrom copies before appending
       * instead of changing the built message's list.
       */
      public final ItemList buildPartial() {
         ItemList result = new ItemList(this);
         if ((this.bitField0_ & 1) == 1) {
            this.items = DesugarCollections.unmodifiableList(this.items);
            this.bitField0_ &= ~1;
         }
         result.items = this.items;
         return result;
      }

      /**
       * When this builder is empty it adopts other's list without copying. Otherwise it copies
       * once, then appends. For example, a builder holding 2 items merged with 3 copies the 2 into
       * a new list, sets bit 1 and ends with 5.
       */
      public final void mergeFrom(ItemList other) {
         if (other == ItemList.DEFAULT_INSTANCE) {
            return;
         }
         if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitField0_ &= ~1;
            } else {
               if ((this.bitField0_ & 1) != 1) {
                  this.items = new ArrayList<>(this.items);
                  this.bitField0_ |= 1;
               }
               this.items.addAll(other.items);
            }
         }
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }

      /**
       * Items parsed before a failure are still merged into this builder, and only then is the
       * exception rethrown.
       */
      public final void parsePartialFrom(ProtoInput input, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
         ItemList parsed;
         try {
            parsed = new ItemList(input, extensionRegistry);
         } catch (Throwable e) {
            ItemList partial = null;
            if (e instanceof InvalidProtocolBufferException) {
               partial = (ItemList) ((InvalidProtocolBufferException) e).unfinishedMessage;
            }
            if (partial != null) {
               mergeFrom(partial);
            }
            throw e;
         }
         mergeFrom(parsed);
      }
   }
}
