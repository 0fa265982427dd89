/*
 * Mutable holder for two Endpoint values; the no-argument constructor leaves both null.
 */
package app.pair;

import date.Endpoint;

public class LinkPair {
    public Endpoint first;
    public Endpoint second;

    public LinkPair(Endpoint first, Endpoint second){
        this.first = first;
        this.second = second;
    }

    public LinkPair() {}
}
