/*
 * Interface exposing two Key2 values through getFirst and getSecond.
 */
package unnamed;

@Stable
public interface KeyPairSource {
    Key2 getFirst();

    Key2 getSecond();
}
