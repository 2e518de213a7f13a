/*
 * Holds six optional scalar fields and converts them to and from the protocol-buffer wire format,
 * where a null field is absent and is neither sized nor written. getSerializedSize and writeTo
 * walk the same fields, with super adding unknown fields, so the computed size should match the
 * bytes written. mergeFrom reads tags until end of input and hands unrecognised ones to the
 * parent. equals and hashCode cover every field and treat a null and an empty unknown-field set
 * alike.
 */
package unnamed;

public final class MixedScalars extends ExtendableMessage<MixedScalars> {
   /**
    * Shared zero-length array, created lazily under ArrayUtil.LOCK; it is volatile so the
    * double-checked read in emptyArray sees a fully published array.
    */
   private static volatile MixedScalars[] emptyArrayCache;
   public Long count;
   public String title;
   public String label;
   public Long offset;
   private Float ratio;
   public Double weight;

   public MixedScalars() {
      this.count = null;
      this.title = null;
      this.label = null;
      this.offset = null;
      this.ratio = null;
      this.weight = null;
      this.unknownFields = null;
      this.cachedSize = -1;
   }

   public static MixedScalars[] emptyArray() {
      if(emptyArrayCache == null) {
         synchronized(ArrayUtil.LOCK) {
            if(emptyArrayCache == null) {
               emptyArrayCache = new MixedScalars[0];
            }
         }
      }

      return emptyArrayCache;
   }

   @Override
   protected final int getSerializedSize() {
      int size = super.getSerializedSize();
      if(this.count != null) {
         size += CodedWriter.computeInt64Size(1, this.count.longValue());
      }

      if(this.title != null) {
         size += CodedWriter.computeStringSize(2, this.title);
      }

      if(this.label != null) {
         size += CodedWriter.computeStringSize(3, this.label);
      }

      if(this.offset != null) {
         size += CodedWriter.computeInt64Size(4, this.offset.longValue());
      }

      // ratio is a fixed32 value, so it costs the tag of field 5 plus exactly 4 bytes whatever the
      // number.
      if(this.ratio != null) {
         this.ratio.floatValue();
         size += CodedWriter.computeTagSize(5) + 4;
      }

      // weight is a fixed64 value, so it costs the tag of field 6 plus exactly 8 bytes.
      if(this.weight != null) {
         this.weight.doubleValue();
         size += CodedWriter.computeTagSize(6) + 8;
      }

      return size;
   }

   @Override
   public final Mergeable mergeFrom(CodedReader reader) {
      while(true) {
         int tag = reader.readTag();
         // Each tag is the field number shifted left three bits, ORed with the wire type. For
         // example, 18 = (2 << 3) | 2 for the length-delimited title, 45 = (5 << 3) | 5 for the
         // fixed32 ratio and 49 = (6 << 3) | 1 for the fixed64 weight. Tag 0 means the input is
         // exhausted.
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.count = reader.readInt64();
            break;
         case 18:
            this.title = reader.readString();
            break;
         case 26:
            this.label = reader.readString();
            break;
         case 32:
            this.offset = reader.readInt64();
            break;
         case 45:
            // The four little-endian bytes are the raw IEEE bits of the float, so they are
            // reinterpreted rather than converted numerically.
            this.ratio = Float.intBitsToFloat(reader.readRawLittleEndian32());
            break;
         case 49:
            this.weight = Double.longBitsToDouble(reader.readRawLittleEndian64());
            break;
         default:
            // Unrecognised tags go to the parent; if it returns false, parsing stops and the
            // partly filled message is returned.
            if(!super.parseUnknownField(reader, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedWriter writer) throws InvalidProtocolException {
      if(this.count != null) {
         writer.writeUInt64(1, this.count.longValue());
      }

      if(this.title != null) {
         writer.writeString(2, this.title);
      }

      if(this.label != null) {
         writer.writeString(3, this.label);
      }

      if(this.offset != null) {
         writer.writeUInt64(4, this.offset.longValue());
      }

      if(this.ratio != null) {
         writer.writeFloat(5, this.ratio.floatValue());
      }

      if(this.weight != null) {
         writer.writeDouble(6, this.weight.doubleValue());
      }

      // Unknown fields kept by mergeFrom are written after the known ones, matching
      // super.getSerializedSize counting them.
      super.writeTo(writer);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof MixedScalars)) {
            result = false;
         } else {
            MixedScalars that = (MixedScalars)other;
            if(this.count == null) {
               if(that.count != null) {
                  return false;
               }
            } else if(!this.count.equals(that.count)) {
               return false;
            }

            if(this.title == null) {
               if(that.title != null) {
                  return false;
               }
            } else if(!this.title.equals(that.title)) {
               return false;
            }

            if(this.label == null) {
               if(that.label != null) {
                  return false;
               }
            } else if(!this.label.equals(that.label)) {
               return false;
            }

            if(this.offset == null) {
               if(that.offset != null) {
                  return false;
               }
            } else if(!this.offset.equals(that.offset)) {
               return false;
            }

            if(this.ratio == null) {
               if(that.ratio != null) {
                  return false;
               }
            } else if(!this.ratio.equals(that.ratio)) {
               return false;
            }

            if(this.weight == null) {
               if(that.weight != null) {
                  return false;
               }
            } else if(!this.weight.equals(that.weight)) {
               return false;
            }

            // A null and an empty unknown-field set count as equal, so a parsed message without
            // extras equals a freshly built one with the same fields.
            if(this.unknownFields != null && !this.unknownFields.isEmpty()) {
               result = this.unknownFields.equals(that.unknownFields);
            } else if(that.unknownFields != null && !that.unknownFields.isEmpty()) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31. Each field then adds its hash (0 when null) before the running value is
      // multiplied by 31. With every field null and no unknown fields, the result depends only on
      // the class name.
      int hash = (this.getClass().getName().hashCode() + 527) * 31;
      int part;
      if(this.count == null) {
         part = 0;
      } else {
         part = this.count.hashCode();
      }

      hash = (hash + part) * 31;
      if(this.title == null) {
         part = 0;
      } else {
         part = this.title.hashCode();
      }

      hash = (hash + part) * 31;
      if(this.label == null) {
         part = 0;
      } else {
         part = this.label.hashCode();
      }

      hash = (hash + part) * 31;
      if(this.offset == null) {
         part = 0;
      } else {
         part = this.offset.hashCode();
      }

      hash = (hash + part) * 31;
      if(this.ratio == null) {
         part = 0;
      } else {
         part = this.ratio.hashCode();
      }

      hash = (hash + part) * 31;
      if(this.weight == null) {
         part = 0;
      } else {
         part = this.weight.hashCode();
      }

      hash = hash + part;
      int result = hash * 31;
      // Unknown fields contribute 0 when null or empty, matching how equals treats them.
      if(this.unknownFields != null && !this.unknownFields.isEmpty()) {
         part = this.unknownFields.hashCode();
      } else {
         part = 0;
      }

      return result + part;
   }
}
