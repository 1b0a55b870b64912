package unnamed;

// STAND-IN for the billing platform's payment call, which sends the payment SMS and can't be had here.
// It sends nothing and answers unpaid (3, refused); only a test's own call sets another answer.
public final class ResponseParser {
    static byte answer = 3;

    public static byte parse(String content, String token) {
        return answer;
    }
}
