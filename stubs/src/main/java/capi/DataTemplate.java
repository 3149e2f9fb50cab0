// Stand-in for the Facebook SDK's Conversions API field tables (renamed; the SDK is not rebuilt): no field is mapped.
package capi;

import java.util.Collections;
import java.util.Map;

public final class DataTemplate {
    private DataTemplate() {
    }

    /** Where a request field goes: its section ([kind]) and the code of its Conversions API name. */
    public static final class FieldMapping {
        public final ParamType kind;
        public final int code;

        public FieldMapping(ParamType kind, int code) {
            this.kind = kind;
            this.code = code;
        }
    }

    /** A Conversions API name. */
    public static final class ParamName {
        public final String rawValue;

        public ParamName(String rawValue) {
            this.rawValue = rawValue;
        }
    }

    /** Where a custom event field goes: its Conversions API name and section (null: a top-level field). */
    public static final class ParamMapping {
        public final ParamName key;
        public final ParamType type;

        public ParamMapping(ParamName key, ParamType type) {
            this.key = key;
            this.type = type;
        }
    }

    public static final Map<FieldKind, FieldMapping> fieldMap = Collections.emptyMap();
    public static final Map<EventField, ParamMapping> paramMap = Collections.emptyMap();
    public static final Map<String, ParamName> aliasMap = Collections.emptyMap();

    /** The value as the Conversions API takes it. */
    public static Object coerce(Object value, String field) {
        // Here [field] is ignored and [value] comes back as given, whereas the SDK converts some
        // fields' values before sending.
        return value;
    }
}
