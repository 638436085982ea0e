package unnamed;

/** Shared {@link HashFunction} instances. */
public abstract class HashFunctions {
  /**
   * One shared SHA-1 instance that callers reuse instead of building their own.
   */
  public static final HashFunction SHA1 = new HashFunction("SHA-1", "Hashing.sha1()");
}
