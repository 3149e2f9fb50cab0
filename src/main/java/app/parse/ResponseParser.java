/*
 * Turns a binary payload into player Metadata, with the format chosen by the kind given at
 * construction. Kind 0 reads a bit-packed table whose first byte must be 116 and walks its
 * entries. An entry becomes a ControlUrl when it carries both a tag-2, sub-type-3 text part and a
 * tag-21 text; null is returned when the marker fails or no entry qualifies. Any other kind reads
 * two strings, two longs and the remaining bytes into one AttachmentItem.
 */
package app.parse;

import app.ads.AdCallbackWrapper;
import app.attach.AttachmentItem;
import app.buffer.ParseContext;
import app.reader.BitReader;
import app.reader.ByteCursor;

import com.facebook.appevents.vvwvU_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import player.Metadata;
import player.PlayerItem;

public final class ResponseParser extends vvwvU_2 {
    public final int kind;

    public ResponseParser(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Metadata wU33w(ParseContext context, ByteBuffer byteBuffer) {
        switch (this.kind) {
            case 0:
                // Any first byte other than 116 falls straight through to return null.
                if (byteBuffer.get() == 116) {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    BitReader bitReader = new BitReader(array, limit);
                    bitReader.skip(12);
                    int sectionLength = bitReader.readBits(12);
                    // position() counts bytes, and the 4 is subtracted so the loop stops before
                    // the table's trailing 4 bytes. For example, position 3 and length 40 give
                    // sectionEnd 39.
                    int sectionEnd = bitReader.position() + sectionLength - 4;
                    bitReader.skip(44);
                    int skipLength = bitReader.readBits(12);
                    bitReader.skipBits(skipLength);
                    bitReader.skip(16);
                    ArrayList<PlayerItem> arrayList = new ArrayList<>();
                    // Each pass reads one entry header: 48 bits skipped, an 8-bit control code, 4
                    // bits skipped, then a 12-bit entry length.
                    while (bitReader.position() < sectionEnd) {
                        bitReader.skip(48);
                        int controlCode = bitReader.readBits(8);
                        bitReader.skip(4);
                        int entryLength = bitReader.readBits(12);
                        int entryEnd = bitReader.position() + entryLength;
                        String prefix = null;
                        String suffix = null;
                        while (bitReader.position() < entryEnd) {
                            int tag = bitReader.readBits(8);
                            int tagLength = bitReader.readBits(8);
                            // seekTo takes a bit offset while position() gives bytes, hence the
                            // multiplication by 8 here and after the entry loop. Seeking to the
                            // end skips tags other than 2 and 21, and any unread bytes, so a short
                            // read cannot misalign the next tag.
                            int tagEnd = bitReader.position() + tagLength;
                            if (tag == 2) {
                                int subType = bitReader.readBits(16);
                                bitReader.skip(8);
                                if (subType == 3) {
                                    // A part is an 8-bit length and its bytes, followed by a count
                                    // of extra fields, each skipped by its own 8-bit length. Every
                                    // part overwrites prefix, so only the last part counts.
                                    while (bitReader.position() < tagEnd) {
                                        int partLength = bitReader.readBits(8);
                                        Charset charset = AdCallbackWrapper.charset;
                                        byte[] partBytes = new byte[partLength];
                                        bitReader.readBytes(partLength, partBytes);
                                        prefix = new String(partBytes, charset);
                                        int extraCount = bitReader.readBits(8);
                                        for (int index = 0; index < extraCount; index++) {
                                            bitReader.skipBits(bitReader.readBits(8));
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                Charset charset = AdCallbackWrapper.charset;
                                byte[] tagBytes = new byte[tagLength];
                                bitReader.readBytes(tagLength, tagBytes);
                                // If an entry holds several tag-21 blocks, the last one wins.
                                suffix = new String(tagBytes, charset);
                            }
                            bitReader.seekTo(tagEnd * 8);
                        }
                        bitReader.seekTo(entryEnd * 8);
                        // Entries missing either piece are dropped without error.
                        if (prefix != null && suffix != null) {
                            String url = prefix.concat(suffix);
                            ControlUrl controlUrl = new ControlUrl(controlCode, url);
                            arrayList.add(controlUrl);
                        }
                    }
                    // An empty result yields null rather than empty Metadata.
                    if (!arrayList.isEmpty()) {
                        return new Metadata(arrayList);
                    }
                }
                return null;
            default:
                ByteCursor byteCursor = new ByteCursor(byteBuffer.array(), byteBuffer.limit());
                String firstText = byteCursor.readString();
                // getClass serves as a null check: a null string throws NullPointerException here.
                firstText.getClass();
                String secondText = byteCursor.readString();
                secondText.getClass();
                long firstNumber = byteCursor.readLong();
                long secondNumber = byteCursor.readLong();
                byte[] data = byteCursor.data;
                int offset = byteCursor.offset;
                // Everything after the two longs, up to the cursor's end, becomes the payload.
                // copyOfRange copies it, so the item does not share the buffer's array.
                byte[] copyOfRange = Arrays.copyOfRange(data, offset, byteCursor.end);
                PlayerItem[] items = {new AttachmentItem(firstText, secondText, firstNumber, secondNumber, copyOfRange)};
                return new Metadata(items);
        }
    }
}
