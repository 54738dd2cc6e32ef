/*
 * Stand-in for the pattern-lock library's pattern helper: writes a drawn pattern as a string, one
 * character a dot, so the same dots in the same order give the same string.
 */
package com.andrognito.patternlockview.b;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class a {
    public static String a(PatternLockView view, List<PatternLockView.a> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.a dot : pattern)
            text.append(Character.forDigit(dot.row * view.getDotCount() + dot.column, Character.MAX_RADIX));
        return text.toString();
    }
}
