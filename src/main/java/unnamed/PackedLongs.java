/*
 * Holds two repeated int64 fields and converts them to and from the protocol-buffer wire format.
 * mergeFrom accepts each field either as one tag per value or in packed form, and appends what it
 * reads to any values already present. writeTo always emits one tag per value, and
 * getSerializedSize counts one tag byte per element plus each varint. The parent handles unknown
 * fields in sizing, parsing and writing, and equals and hashCode compare both arrays and the
 * unknown fields.
 */
package unnamed;

public final class PackedLongs extends ExtendableMessage<PackedLongs> {
   public long[] primaryValues;
   public long[] secondaryValues;

   public PackedLongs() {
      // Starts with shared empty arrays rather than null, so an unset field has length 0 and is
      // skipped by getSerializedSize and writeTo.
      this.primaryValues = WireArrays.EMPTY_LONG_ARRAY;
      this.secondaryValues = WireArrays.EMPTY_LONG_ARRAY;
      this.unknownFields = null;
      this.cachedSize = -1;
   }

   @Override
   protected final int getSerializedSize() {
      int size = super.getSerializedSize();
      int dataSize;
      int index;
      if(this.primaryValues != null && this.primaryValues.length > 0) {
         dataSize = 0;

         for(index = 0; index < this.primaryValues.length; ++index) {
            long value = this.primaryValues[index];
            dataSize += CodedWriter.computeInt64SizeNoTag(value);
         }

         // Tags for fields 1 and 2 with varint wire type are 8 and 16, both below 128, so each
         // element costs exactly one tag byte. For example, values {1, 300} give 1 + 2 data bytes
         // plus 2 tag bytes = 5.
         size = size + dataSize + this.primaryValues.length * 1;
      }

      if(this.secondaryValues != null && this.secondaryValues.length > 0) {
         dataSize = 0;

         for(index = 0; index < this.secondaryValues.length; ++index) {
            long value = this.secondaryValues[index];
            dataSize += CodedWriter.computeInt64SizeNoTag(value);
         }

         size = size + dataSize + this.secondaryValues.length * 1;
      }

      return size;
   }

   @Override
   public final Mergeable mergeFrom(CodedReader reader) {
      while(true) {
         int tag = reader.readTag();
         switch(tag) {
         case 0:
            return this;
         // Unpacked field 1: the loop treats count as the number of values to read, starting with
         // this one. It consumes the repeated tag between values and reads the last value without
         // one, so the next pass of the outer loop reads the following field's tag. For example, 2
         // existing values and count 3 give a 5-element array: indices 0-1 are copied, 2-3 are
         // read with a tag skip, and 4 is read last.
         case 8: {
            int count = WireArrays.repeatedFieldArrayLength(reader, 8);
            int index;
            if(this.primaryValues == null) {
               index = 0;
            } else {
               index = this.primaryValues.length;
            }

            long[] values = new long[count + index];
            if(index != 0) {
               System.arraycopy(this.primaryValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = reader.readInt64();
               reader.readTag();
               ++index;
            }

            values[index] = reader.readInt64();
            this.primaryValues = values;
            break;
         }
         // Tag 10 is field 1 with wire type 2, the packed form: a varint byte length followed by
         // back-to-back varints.
         case 10: {
            // packed encoding: count the elements first, then read them
            int limit = reader.pushLimit(reader.readRawVarint32());
            int startPosition = reader.getPosition();

            int count;
            for(count = 0; reader.remaining() > 0; ++count) {
               reader.readInt64();
            }

            // Rewinding lets the second pass read the same varints into an array sized by the
            // first pass. For example, payload bytes 01 AC 02 count as 2 values, 1 and 300.
            reader.rewind(startPosition);
            int index;
            if(this.primaryValues == null) {
               index = 0;
            } else {
               index = this.primaryValues.length;
            }

            long[] values = new long[count + index];
            if(index != 0) {
               System.arraycopy(this.primaryValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = reader.readInt64();
               ++index;
            }

            this.primaryValues = values;
            reader.popLimit(limit);
            break;
         }
         // Field 2 in unpacked form (tag 16), read with the same tag-skipping loop as tag 8.
         case 16: {
            int count = WireArrays.repeatedFieldArrayLength(reader, 16);
            int index;
            if(this.secondaryValues == null) {
               index = 0;
            } else {
               index = this.secondaryValues.length;
            }

            long[] values = new long[count + index];
            if(index != 0) {
               System.arraycopy(this.secondaryValues, 0, values, 0, index);
            }

            while(index < values.length - 1) {
               values[index] = reader.readInt64();
               reader.readTag();
               ++index;
            }

            values[index] = reader.readInt64();
            this.secondaryValues = values;
            break;
         }
         // Tag 18 is field 2 in packed form, handled exactly like tag 10.
         case 18: {
            // packed encoding: count the elements first, then read them
            int limit = reader.pushLimit(reader.readRawVarint32());
            int startPosition = reader.getPosition();

            int count;
            for(count = 0; reader.remaining() > 0; ++count) {
               reader.readInt64();
            }

            reader.rewind(startPosition);
            int index;
            if(this.secondaryValues == null) {
               index = 0;
            } else {
               index = this.secondaryValues.length;
            }

            long[] values = new long[index + count];
            if(index != 0) {
               System.arraycopy(this.secondaryValues, 0, values, 0, index);
            }

            while(index < values.length) {
               values[index] = reader.readInt64();
               ++index;
            }

            this.secondaryValues = values;
            reader.popLimit(limit);
            break;
         }
         default:
            if(!super.parseUnknownField(reader, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   public final void writeTo(CodedWriter writer) throws InvalidProtocolException {
      int index;
      // Each value gets its own field-1 tag, the unpacked form, which mergeFrom reads back through
      // case 8.
      if(this.primaryValues != null && this.primaryValues.length > 0) {
         for(index = 0; index < this.primaryValues.length; ++index) {
            long value = this.primaryValues[index];
            writer.writeInt64(1, value);
         }
      }

      if(this.secondaryValues != null && this.secondaryValues.length > 0) {
         // Field 2 is written the same way, with one tag 16 per value, which mergeFrom reads back
         // through case 16.
         index = 0;

         while(true) {
            if(index >= this.secondaryValues.length) {
               break;
            }

            long value = this.secondaryValues[index];
            writer.writeInt64(2, value);
            ++index;
         }
      }

      super.writeTo(writer);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof PackedLongs)) {
            result = false;
         } else {
            PackedLongs that = (PackedLongs)other;
            // Arrays are compared through ArrayUtil.equals. Unknown fields are checked only when
            // both arrays match, with null and empty sets counting as equal.
            if(!ArrayUtil.equals(this.primaryValues, that.primaryValues)) {
               result = false;
            } else if(!ArrayUtil.equals(this.secondaryValues, that.secondaryValues)) {
               result = false;
            } else if(this.unknownFields != null && !this.unknownFields.isEmpty()) {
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
      // Uses the same 17 * 31 seeded scheme as MixedScalars: the class name, then each array's
      // ArrayUtil hash, then the unknown fields, or 0 when there are none.
      int hash = (this.getClass().getName().hashCode() + 527) * 31 + ArrayUtil.hashCode(this.primaryValues);
      hash = hash * 31 + ArrayUtil.hashCode(this.secondaryValues);
      int unknownHash;
      if(this.unknownFields != null && !this.unknownFields.isEmpty()) {
         unknownHash = this.unknownFields.hashCode();
      } else {
         unknownHash = 0;
      }

      return hash * 31 + unknownHash;
   }
}
