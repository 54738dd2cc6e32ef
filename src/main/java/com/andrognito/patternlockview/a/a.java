package com.andrognito.patternlockview.a;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Implemented by both activities; only b carries their logic.
 */
public interface a {
    void a(List<PatternLockView.a> progressPattern);
    // receives the finished pattern
    void b(List<PatternLockView.a> pattern);
    void l_();
    // drawing of a pattern has started
    void m_();
}
