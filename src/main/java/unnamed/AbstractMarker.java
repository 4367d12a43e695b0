package unnamed;

@NullMarkedElements
@PortableCode(
        emulated = true
)
public abstract class AbstractMarker {
}
