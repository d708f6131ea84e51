// Stand-in for the OpenFeint leaderboard and sign-in service (not rebuilt here): the delegate
// handed over at start; the game overrides none of its callbacks.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
