package unnamed;

/** A request DTO carried in an RPC message's data bundle. */
public interface Request {
}
