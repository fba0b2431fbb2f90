// Stand-in for com.google.protobuf.OooOOOO, the app build's renamed protobuf-lite message base,
// not served here (protobuf-javalite has no such class): used only as a constructor parameter type.
package com.google.protobuf;

public abstract class OooOOOO {
}
