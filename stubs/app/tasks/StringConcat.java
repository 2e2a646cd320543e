package app.tasks;

/** Stand-in for a network library's string helper (not served): appends two strings to a builder. */
public class StringConcat {
    public static String build(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
