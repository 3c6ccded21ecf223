package ludo.app.nihongo.widget.strokeview;

import android.graphics.Path;

/**
 * Turns the d attribute of an SVG path into a Path, in the SVG's own coordinates. Handles M, L,
 * H, V, C, S and Z in absolute and relative form, including repeated argument groups. Parsing
 * stops at any other command or at a malformed number, keeping what was read up to there.
 */
final class SvgPathParser {
    private final String data;
    /**
     * Position in data. Only skipSeparators, nextNumber and the command step move it forward.
     */
    private int index;

    private SvgPathParser(String data) {
        this.data = data;
    }

    static Path parse(String data) {
        return new SvgPathParser(data).parse();
    }

    private Path parse() {
        Path path = new Path();
        float x = 0, y = 0;
        float startX = 0, startY = 0;
        // Second control point of the last curve, reflected by S.
        float controlX = 0, controlY = 0;
        // Only C and S set this. Any other command clears it, so the reflection used by S comes
        // only from a curve directly before it.
        boolean lastWasCurve = false;
        char command = 0;
        float[] args = new float[6];

        while (true) {
            skipSeparators();
            if (index >= data.length()) {
                break;
            }

            char c = data.charAt(index);
            // A letter switches the command. A number instead repeats the current command with a
            // new group of arguments.
            if (Character.isLetter(c)) {
                command = c;
                index++;
            } else if (command == 0 || command == 'Z' || command == 'z') {
                // Numbers must follow a command that takes them.
                break;
            }

            // Relative groups are measured from the point where the group starts, so groups chain.
            // From (0,0), "l 10 0 10 0" ends at (20,0).
            boolean relative = Character.isLowerCase(command);
            float baseX = relative ? x : 0;
            float baseY = relative ? y : 0;

            switch (Character.toUpperCase(command)) {
                case 'M':
                    // A group that cannot be read in full is dropped, and the path read so far is
                    // returned.
                    if (!readNumbers(args, 2)) {
                        return path;
                    }
                    x = baseX + args[0];
                    y = baseY + args[1];
                    path.moveTo(x, y);
                    // This is the start of the subpath, where Z returns.
                    startX = x;
                    startY = y;
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                    lastWasCurve = false;
                    break;
                case 'L':
                    if (!readNumbers(args, 2)) {
                        return path;
                    }
                    x = baseX + args[0];
                    y = baseY + args[1];
                    path.lineTo(x, y);
                    lastWasCurve = false;
                    break;
                case 'H':
                    if (!readNumbers(args, 1)) {
                        return path;
                    }
                    x = baseX + args[0];
                    path.lineTo(x, y);
                    lastWasCurve = false;
                    break;
                case 'V':
                    if (!readNumbers(args, 1)) {
                        return path;
                    }
                    y = baseY + args[0];
                    path.lineTo(x, y);
                    lastWasCurve = false;
                    break;
                case 'C':
                    if (!readNumbers(args, 6)) {
                        return path;
                    }
                    controlX = baseX + args[2];
                    controlY = baseY + args[3];
                    // All six values of a relative curve share the same base, which is the point
                    // before the curve.
                    path.cubicTo(baseX + args[0], baseY + args[1], controlX, controlY, baseX + args[4], baseY + args[5]);
                    x = baseX + args[4];
                    y = baseY + args[5];
                    lastWasCurve = true;
                    break;
                case 'S': {
                    if (!readNumbers(args, 4)) {
                        return path;
                    }
                    // The first control point mirrors the last curve's second one, or is the
                    // current point when no curve came before.
                    float firstX = lastWasCurve ? 2 * x - controlX : x;
                    float firstY = lastWasCurve ? 2 * y - controlY : y;
                    controlX = baseX + args[0];
                    controlY = baseY + args[1];
                    path.cubicTo(firstX, firstY, controlX, controlY, baseX + args[2], baseY + args[3]);
                    x = baseX + args[2];
                    y = baseY + args[3];
                    lastWasCurve = true;
                    break;
                }
                case 'Z':
                    // Z moves the current point back to the subpath start, so a following relative
                    // command is measured from there.
                    path.close();
                    x = startX;
                    y = startY;
                    lastWasCurve = false;
                    break;
                // Any other letter, including A, Q and T, ends the parse.
                default:
                    return path;
            }
        }

        return path;
    }

    /**
     * Reads exactly count values, at most 6, the size of args. Returns false on the first missing
     * one.
     */
    private boolean readNumbers(float[] out, int count) {
        for (int i = 0; i < count; i++) {
            float value = nextNumber();
            // NaN here only ever means "no number". A string of digits never parses to NaN.
            if (Float.isNaN(value)) {
                return false;
            }
            out[i] = value;
        }
        return true;
    }

    /**
     * Reads one number such as "12", "-.5" or "1e-3". A sign or a second point starts the next
     * number, so "1.5.5-2" is 1.5, .5 and -2. Returns NaN when no number is there.
     */
    private float nextNumber() {
        skipSeparators();
        int start = index;
        int length = data.length();

        // A sign is only accepted at the start of a number. A later sign ends this number and
        // starts the next one.
        if (index < length && (data.charAt(index) == '-' || data.charAt(index) == '+')) {
            index++;
        }

        boolean digits = false;
        boolean point = false;
        while (index < length) {
            char c = data.charAt(index);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !point) {
                point = true;
            } else {
                break;
            }
            index++;
        }

        // An exponent is only read after at least one digit.
        if (digits && index < length && (data.charAt(index) == 'e' || data.charAt(index) == 'E')) {
            int mark = index;
            index++;
            if (index < length && (data.charAt(index) == '-' || data.charAt(index) == '+')) {
                index++;
            }
            int exponentStart = index;
            while (index < length && data.charAt(index) >= '0' && data.charAt(index) <= '9') {
                index++;
            }
            // An "e" with no digits after it is left unread, for example "2e". The next pass then
            // treats it as a command and stops.
            if (index == exponentStart) {
                index = mark;
            }
        }

        // A lone sign or point is not a number, and the index is restored so nothing is consumed.
        if (!digits) {
            index = start;
            return Float.NaN;
        }

        // The substring holds only a sign, digits, one point and an exponent, all of which
        // parseFloat accepts, such as "5." or "-.5e2".
        return Float.parseFloat(data.substring(start, index));
    }

    private void skipSeparators() {
        while (index < data.length()) {
            char c = data.charAt(index);
            // Commas and whitespace both separate values, and runs of them count as one separator.
            if (c != ',' && !Character.isWhitespace(c)) {
                break;
            }
            index++;
        }
    }
}
